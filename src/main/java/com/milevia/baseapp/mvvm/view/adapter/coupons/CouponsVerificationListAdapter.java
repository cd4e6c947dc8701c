/*
 * Lists coupon verification days. Each row shows the formatted day, the day's total, and a nested
 * list of that day's flowing records. Binding a row builds a new vertical LinearLayoutManager and
 * a CouponsInnerListAdapter over that day's records. Each nested list therefore hides the
 * connector on its own last row. A single static AmountFormatter, exposed as Companion, formats
 * the totals.
 */
package com.milevia.baseapp.mvvm.view.adapter.coupons;

import android.annotation.SuppressLint;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.milevia.baseapp.mvvm.model.data.bean.card.coupons.CardVoucherVerification;
import com.milevia.baseapp.mvvm.model.data.bean.card.coupons.FlowingRecord;
import com.milevia.driver.R;

import logging.Logger;

import dates.DateUtils;

import java.util.ArrayList;

import number.NumberFormatter;

/**
 钱包列表适配器
 */
public final class CouponsVerificationListAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<CardVoucherVerification, com.chad.library.adapter.base.viewholder.BaseViewHolder> {
    /**
     * It is static and holds no fields, so every instance shares it without shared state.
     */
    public static final AmountFormatter Companion = new AmountFormatter();

    public CouponsVerificationListAdapter(int layoutResId, ArrayList<CardVoucherVerification> orderList) {
        super(layoutResId, orderList);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder holder, com.milevia.baseapp.mvvm.model.data.bean.card.coupons.CardVoucherVerification item) {
        TextView blotterTime = (TextView) holder.getView(R.id.daily_date);
        TextView blotterAmount = (TextView) holder.getView(R.id.daily_amount);
        RecyclerView recyclerViewInnerList = (RecyclerView) holder.getView(R.id.recyclerViewWalletInnerList);

        blotterTime.setText(DateUtils.formatDate(item.getDay_time()));
        // A formatting failure is logged, and the amount view keeps its previous text.
        try {
          blotterAmount.setText(Companion.formatAmount(item.getDay_total_amount()));
        } catch (Exception e) {
            Logger.log("运算出错" + e.getMessage());
        }

        setupInnerList(recyclerViewInnerList, item.getFlowing_records());
    }

    /**
     * This runs on every bind and replaces both the layout manager and the adapter, so a recycled
     * row never shows the records of the day it showed before.
     */
    public final void setupInnerList(RecyclerView recyclerViewInnerList, ArrayList<FlowingRecord> items) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerViewInnerList.getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerViewInnerList.setLayoutManager(layoutManager);

        // The inner rows use item_wallet_inner_list2, and that layout must contain every id that
        // CouponsInnerListAdapter looks up.
        CouponsInnerListAdapter innerListAdapter = new CouponsInnerListAdapter(R.layout.item_wallet_inner_list2, items);
        recyclerViewInnerList.setAdapter(innerListAdapter);
    }

    public static final class AmountFormatter {
        public AmountFormatter() {}

        public final String formatAmount(double amount) {
            return NumberFormatter.Companion
                    .format(String.valueOf(amount));
        }
    }
}
