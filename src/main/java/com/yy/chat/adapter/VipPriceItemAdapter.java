/*
 * Lists VIP price items and keeps one of them selected. The constructor preselects the item whose
 * month tip is "终身", or else the first item. Binding gives the selected row the selected
 * background and text color and shows the recommendation badge only on it. A tap reports the item
 * to the listener and then moves the selection.
 */
package com.yy.chat.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dasc.module_vip.model.vo.VipItemVo;
import com.yy.chat.R;

import java.util.List;

public class VipPriceItemAdapter extends RecyclerView.Adapter<VipPriceItemAdapter.VipPriceViewHolder> {

    public List<VipItemVo> items;

    public Context context;

    /**
     * Index of the highlighted row. It starts at 0 and is overwritten by the constructor's scan
     * and by each tap.
     */
    public int selectedPosition = 0;

    public OnVipPriceItemClickListener listener;

    public interface OnVipPriceItemClickListener {
        /**
         * 点击事件
         */
        void onItemClick(View itemView, int position, long itemId);
    }

    public VipPriceItemAdapter(Context context, List<VipItemVo> items) {
        this.context = context;
        this.items = items;

        // If several items match, the last one wins, because the loop keeps overwriting. If none
        // match, index 0 stays selected.
        for (int i = 0; i < this.items.size(); i++) {
            if (this.items.get(i).getMonthTip().equals("终身")) {
                selectedPosition = i;
            }
        }
    }

    public void setOnVipPriceItemClickListener(OnVipPriceItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public VipPriceViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // Chosen by item count rather than view type: more than 3 items use the linear item
        // layout, and 3 or fewer use the grid item layout.
        int id;

        //根据条目数选择布局
        if (items.size() > 3) {
            //这里把布局改为 LinearLayoutManager
            id = R.layout.rcv_linearlayout_manager_price_item;
        } else {
            //这里把布局改为 GridLayoutManager
            id = R.layout.rcv_gridlayout_manager_price_item;
        }

        return new VipPriceViewHolder(LayoutInflater.from(context)
                .inflate(id, viewGroup, false));
    }

    /**
     * Prices are shown without trailing zeros, so 30.00 becomes "30" and 12.50 becomes "12.5".
     */
    @Override
    public void onBindViewHolder(@NonNull VipPriceViewHolder viewHolder, int i) {
        //周/月/次
        viewHolder.priceDetails.setText(items.get(i).getSingleTip());
        //标题
        viewHolder.title.setText(items.get(i).getMonthTip());
        //总价格
        viewHolder.priceAll.setText(context.getResources().getString(R.string.price_all, items.get(i).getRmb().stripTrailingZeros().toPlainString()));
        //活动
        viewHolder.activity.setText(items.get(i).getDetail());

        //背景
        viewHolder.priceLayout.setBackgroundResource(selectedPosition == i ? R.drawable.vip_price_select_item : R.drawable.vip_price_unselect_item);

        //推荐
        viewHolder.mostEconomical.setVisibility(items.get(i).getMonthTip().equals("终身") && selectedPosition == i ? View.VISIBLE : View.GONE);

        //设置字体颜色
        viewHolder.priceDetails.setTextColor(selectedPosition == i ? Color.parseColor("#6200EE") : Color.parseColor("#2D2D41"));
        // A selected row uses one color for all four texts. An unselected row gives the title its
        // own color, distinct from the other three.
        viewHolder.title.setTextColor(selectedPosition == i ? Color.parseColor("#6200EE") : Color.parseColor("#666666"));
        viewHolder.priceAll.setTextColor(selectedPosition == i ? Color.parseColor("#6200EE") : Color.parseColor("#2D2D41"));
        viewHolder.activity.setTextColor(selectedPosition == i ? Color.parseColor("#6200EE") : Color.parseColor("#2D2D41"));

        //整体点击
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            // The listener is called before selectedPosition moves and without a null check, so it
            // must be set before a tap. i is the position captured at this bind.
            @Override
            public void onClick(View view) {
                //事件点击
                listener.onItemClick(viewHolder.itemView, i, items.get(i).getItemId());
                //数据刷新
                selectedPosition = i;
                // Rebinding every row removes the old highlight and badge and draws the new ones.
                notifyDataSetChanged();
            }
        });
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public class VipPriceViewHolder extends RecyclerView.ViewHolder {

        public TextView priceDetails;
        public TextView priceAll;
        public TextView title;
        public TextView activity;
        public TextView mostEconomical;
        public LinearLayout priceLayout;

        /**
         * Both item layouts must contain all six ids, because onBindViewHolder uses every field.
         */
        public VipPriceViewHolder(@NonNull View itemView) {
            super(itemView);
            priceDetails = itemView.findViewById(R.id.price_details);
            priceAll = itemView.findViewById(R.id.price_all);
            title = itemView.findViewById(R.id.title);
            activity = itemView.findViewById(R.id.activity);
            mostEconomical = itemView.findViewById(R.id.most_economical);
            priceLayout = itemView.findViewById(R.id.price_ll);
        }
    }

}
