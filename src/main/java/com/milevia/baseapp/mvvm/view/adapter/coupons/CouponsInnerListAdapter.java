/*
 * Binds one wallet flowing record per row into a vertical timeline: a description, the operation
 * date, a signed amount with a 元 suffix, a type icon and a connector line. Text and icon come from
 * the record's own helper methods. The line's visibility depends on where the row sits in the
 * adapter's data list.
 */
package com.milevia.baseapp.mvvm.view.adapter.coupons;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.milevia.baseapp.mvvm.model.data.bean.card.coupons.FlowingRecord;
import com.milevia.driver.R;

import logging.Logger;

import dates.DateUtils;

import java.util.ArrayList;

import views.ViewUtils;

import number.NumberFormatter;

public final class CouponsInnerListAdapter extends BaseQuickAdapter<FlowingRecord, BaseViewHolder> {
    public CouponsInnerListAdapter(int layoutResId, ArrayList<FlowingRecord> orderList) {
        super(layoutResId, orderList);
    }

    /**
     * The connector line stays visible unless the item is at the last index. With three records,
     * size minus one is 2, so only the record at position 2 hides it.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder holder, FlowingRecord item) {
        TextView blotterDesc = (TextView) holder.getView(R.id.blotter_desc);
        TextView blotterTime = (TextView) holder.getView(R.id.blotter_time);
        TextView amount = (TextView) holder.getView(R.id.amount);
        ImageView flag = (ImageView) holder.getView(R.id.flag);
        View viewVerticalLine = holder.getView(R.id.view3);

        blotterDesc.setText(item.blotterTypeToString());

        // A date formatting failure is only logged, and the time view keeps whatever text it
        // already held.
        try {
          blotterTime.setText(DateUtils.formatTime(item.getOperation_time(), "yyyy年M月d日"));
        } catch (Exception e) {
            Logger.log("运算出错" + e.getMessage());
        }

        amount.setText(item.tradingTypeToString() + formatAmount(item.getAmount()) + "元");
        flag.setImageResource(item.queryOrderIconId());

        // the connecting line is hidden on the last record
        ViewUtils.setVisible(viewVerticalLine, getData().size() - 1 != getItemPosition(item));
    }

    /**
     * The double passes through String.valueOf first, so 12.5 reaches the formatter as "12.5" and
     * 10 as "10.0".
     */
    public final String formatAmount(double amount) {
        return NumberFormatter.Companion
                .format(String.valueOf(amount));
    }
}
