/*
 * Binds one paid coupon order per row: the payment time as yyyy-MM-dd HH:mm, the phone value after
 * a 尾号 prefix, and the paid amount with a 元 suffix.
 */
package com.milevia.baseapp.mvvm.view.adapter.coupons;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.milevia.baseapp.mvvm.model.data.bean.card.CouponsOrderList;
import com.milevia.driver.R;

import dates.DateUtils;

import java.util.ArrayList;

import number.NumberFormatter;

public final class CouponsOrderListAdapter extends BaseQuickAdapter<CouponsOrderList.Data.CouponsOrderInfo, BaseViewHolder> {
    public CouponsOrderListAdapter(int layoutResId, ArrayList<CouponsOrderList.Data.CouponsOrderInfo> orderList) {
        super(layoutResId, orderList);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder holder, CouponsOrderList.Data.CouponsOrderInfo item) {

        // The local names differ from the views they hold: amount holds pay_time, blotterTime
        // holds phone, and blotterNumber holds pay_amount.
        TextView amount = (TextView) holder.getView(R.id.pay_time);
        TextView blotterTime = (TextView) holder.getView(R.id.phone);
        TextView blotterNumber = (TextView) holder.getView(R.id.pay_amount);

        // No try surrounds this date formatting, so an exception from it leaves convert.
        amount.setText(DateUtils.formatTime(item.getPay_time(), "yyyy-MM-dd HH:mm"));
        blotterTime.setText("尾号" + item.getPhone());
        blotterNumber.setText(formatAmount(item.getPay_amount()) + "元");
    }

    public final String formatAmount(double amount) {
        return NumberFormatter.Companion
                .format(String.valueOf(amount));
    }
}
