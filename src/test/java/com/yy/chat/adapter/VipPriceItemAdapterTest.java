/*
 * Robolectric tests for VipPriceItemAdapter, a list of VIP price options built from JSON with Gson
 * and shown through Lists. They check which option starts selected, the last 终身 option or else the
 * first, the orientation of the price texts, the colors of selected and plain options, the badge,
 * and that a tap reports the option and moves the selection.
 */
package com.yy.chat.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.app.core.utils.GsonUtil;
import com.dasc.module_vip.model.vo.VipItemVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class VipPriceItemAdapterTest {

    /**
     * The color of the selected option's texts.
     */
    private static final int ACCENT = Color.parseColor("#6200EE");

    private static List<VipItemVo> items(String... monthTips) {
        List<VipItemVo> items = new ArrayList<>();
        for (int i = 0; i < monthTips.length; i++) {
            // Option i gets itemId 10 + i, singleTip ¥i/天, detail 送i天 and rmb (i + 1)00.00, so
            // index 1 has itemId 11 and price 200.00.
            items.add(GsonUtil.fromJson("{\"itemId\":" + (10 + i) + ",\"monthTip\":\"" + monthTips[i]
                + "\",\"singleTip\":\"¥" + i + "/天\",\"detail\":\"送" + i + "天\",\"rmb\":" + (i + 1) + "00.00}", VipItemVo.class));
        }
        return items;
    }

    private static VipPriceItemAdapter.VipPriceViewHolder row(RecyclerView list, int position) {
        return (VipPriceItemAdapter.VipPriceViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void showsOptionsWithLastLifetimeOptionSelected() {
        // Two 终身 options: only the last one starts selected.
        RecyclerView list = Lists.show(new VipPriceItemAdapter(RuntimeEnvironment.getApplication(),
            items("1个月", "终身", "3个月", "终身")));

        VipPriceItemAdapter.VipPriceViewHolder first = row(list, 0);
        // In this four-option list the price texts run side by side.
        assertEquals(LinearLayout.HORIZONTAL, first.priceLayout.getOrientation());
        assertEquals("1个月", first.title.getText().toString());
        assertEquals("¥0/天", first.priceDetails.getText().toString());
        // rmb 100.00 is shown without its zero decimals.
        assertEquals("总价 ¥100", first.priceAll.getText().toString());
        assertEquals("送0天", first.activity.getText().toString());
        // Options that are not selected use #666666 for the title.
        assertEquals(Color.parseColor("#666666"), first.title.getCurrentTextColor());
        assertEquals(View.GONE, first.mostEconomical.getVisibility());
        // The earlier lifetime option is not selected, so it has no badge.
        assertEquals(View.GONE, row(list, 1).mostEconomical.getVisibility());
        // The selected lifetime option shows the badge.
        assertEquals(View.VISIBLE, row(list, 3).mostEconomical.getVisibility());
        // Its total price takes the selected color.
        assertEquals(ACCENT, row(list, 3).priceAll.getCurrentTextColor());
    }

    @Test
    public void selectsFirstOfThreeOptionsInGridItemsWithoutLifetimeOption() {
        RecyclerView list = Lists.show(new VipPriceItemAdapter(RuntimeEnvironment.getApplication(),
            items("1个月", "3个月", "12个月")));

        // With three options and no lifetime option, the price texts stack vertically.
        assertEquals(LinearLayout.VERTICAL, row(list, 0).priceLayout.getOrientation());
        // Without a lifetime option the first option starts selected.
        assertEquals(ACCENT, row(list, 0).title.getCurrentTextColor());
        // The badge stays hidden here because the selected option is not a lifetime one.
        assertEquals(View.GONE, row(list, 0).mostEconomical.getVisibility());
        assertEquals(Color.parseColor("#666666"), row(list, 1).title.getCurrentTextColor());
    }

    @Test
    public void tapReportsTheOptionAndMovesTheSelection() {
        VipPriceItemAdapter adapter = new VipPriceItemAdapter(RuntimeEnvironment.getApplication(),
            items("1个月", "3个月", "终身"));
        List<Object> reported = new ArrayList<>();
        // The listener gets the tapped item view, its position and its itemId.
        adapter.setOnVipPriceItemClickListener((view, position, itemId) -> reported.addAll(Arrays.asList(view, position, itemId)));
        RecyclerView list = Lists.show(adapter);

        View tapped = row(list, 1).itemView;
        tapped.performClick();
        // Lays the list out again so the rebound rows show the new selection.
        Lists.layout(list);

        // Position 1 maps to itemId 11 from the items helper.
        assertEquals(Arrays.asList(tapped, 1, 11L), reported);
        assertEquals(ACCENT, row(list, 1).activity.getCurrentTextColor());
        // #2D2D41 is the activity text color of an option that is not selected.
        assertEquals(Color.parseColor("#2D2D41"), row(list, 2).activity.getCurrentTextColor());
        // The lifetime option loses its badge once it is no longer selected.
        assertEquals(View.GONE, row(list, 2).mostEconomical.getVisibility());
    }
}
