/*
 * Binds each cash-flow record of one day into a row: description, time of day, amount with a
 * trading-type prefix, and icon, with a divider between rows.
 */
package com.milevia.baseapp.mvvm.view.adapter.wallet;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.milevia.baseapp.mvvm.model.data.bean.wallet.WalletDayInfo;
import com.milevia.driver.R;

import logging.Logger;

import dates.DateUtils;

import java.util.ArrayList;

import views.ViewUtils;

import number.NumberFormatter;

public final class WalletInnerListAdapter extends BaseQuickAdapter<WalletDayInfo.FlowingRecord, BaseViewHolder> {
    /**
     * i is the row layout resource; WalletListAdapter passes item_wallet_inner_list2.
     */
    public WalletInnerListAdapter(int i, ArrayList<WalletDayInfo.FlowingRecord> arrayList) {
        super(i, arrayList);
    }

    /**
     * Turns the double into its decimal string before handing it to the shared price formatter,
     * e.g. 12.5 is passed as "12.5".
     */
    public final String formatAmount(double amount) {
        return NumberFormatter.INSTANCE.formatPrice(String.valueOf(amount));
    }

    /**
     * The divider compares the item's position with the last index, e.g. with 3 records positions
     * 0 and 1 show it and position 2 hides it.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder baseViewHolder, WalletDayInfo.FlowingRecord flowingRecord) {
        ((TextView) baseViewHolder.getView(R.id.blotter_desc)).setText(flowingRecord.blotterTypeToString());
        // A time that cannot be formatted is logged and leaves the time view unchanged, so the
        // rest of the row still binds.
        try {
            ((TextView) baseViewHolder.getView(R.id.blotter_time)).setText(DateUtils.formatWithPattern(flowingRecord.getCreate_time(), "HH:mm:ss"));
        } catch (Exception e) {
            Logger.log("运算出错" + e.getMessage());
        }
        ((TextView) baseViewHolder.getView(R.id.amount)).setText(flowingRecord.tradingTypeToString() + formatAmount(flowingRecord.getAmount()));
        ((ImageView) baseViewHolder.getView(R.id.flag)).setImageResource(flowingRecord.queryOrderIconId());
        // The divider is hidden on the last row
        ViewUtils.setVisible(baseViewHolder.getView(R.id.view3), getData().size() - 1 != getItemPosition(flowingRecord));
    }
}
