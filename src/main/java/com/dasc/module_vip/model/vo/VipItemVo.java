/*
 * One VIP price option as the server sends it, filled by Gson and shown by the price list.
 */
package com.dasc.module_vip.model.vo;

import java.math.BigDecimal;

/**
 * One VIP price option.
 */
public class VipItemVo {

    private long itemId;

    /**
     * Text such as 1个月; the adapter's tests treat 终身 as the lifetime option.
     */
    private String monthTip;

    private String singleTip;

    private String detail;

    /**
     * BigDecimal keeps the price exact; 100.00 is shown as ¥100.
     */
    private BigDecimal rmb;

    public long getItemId() {
        return itemId;
    }

    public String getMonthTip() {
        return monthTip;
    }

    public String getSingleTip() {
        return singleTip;
    }

    public String getDetail() {
        return detail;
    }

    public BigDecimal getRmb() {
        return rmb;
    }
}
