/*
 * Binds one row per wallet day, showing the date and day total, and nests a vertical list of that
 * day's records inside each row through WalletInnerListAdapter.
 */
package com.milevia.baseapp.mvvm.view.adapter.wallet;

import android.annotation.SuppressLint;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.milevia.baseapp.mvvm.model.data.bean.wallet.WalletDayInfo;
import com.milevia.driver.R;

import logging.Logger;

import dates.DateUtils;

import java.util.ArrayList;

import number.NumberFormatter;

public final class WalletListAdapter extends BaseQuickAdapter<WalletDayInfo, BaseViewHolder> {
    /**
     * Shared formatter with no fields, used for the day total.
     */
    public static final AmountFormatter Companion = new AmountFormatter();

    public WalletListAdapter(int i, ArrayList<WalletDayInfo> arrayList) {
        super(i, arrayList);
    }

    /**
     * Binds the date, then the total, then the nested list; a total that fails to format is logged
     * and the nested list is still set up.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder baseViewHolder, WalletDayInfo walletDayInfo) {
        ((TextView) baseViewHolder.getView(R.id.daily_date)).setText(DateUtils.formatDay(walletDayInfo.getDay_time()));
        try {
            ((TextView) baseViewHolder.getView(R.id.daily_amount)).setText(Companion.formatAmount(walletDayInfo.getDay_total_amount()));
        } catch (Exception e) {
            Logger.log("运算出错" + e.getMessage());
        }
        // Runs on every bind, so a recycled row gets a new layout manager and adapter for the new
        // day's records.
        setupInnerList((RecyclerView) baseViewHolder.getView(R.id.recyclerViewWalletInnerList), walletDayInfo.getFlowing_records());
    }

    public final void setupInnerList(RecyclerView recyclerView, ArrayList<WalletDayInfo.FlowingRecord> records) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext());
        // 1 is the vertical orientation value, stacking the records top to bottom.
        linearLayoutManager.setOrientation(1);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Each day gets its own inner adapter over that day's record list.
        recyclerView.setAdapter(new WalletInnerListAdapter(R.layout.item_wallet_inner_list2, records));
    }

    public static final class AmountFormatter {
        public AmountFormatter() {
        }

        /**
         * Same conversion as the inner adapter's formatAmount: the double's decimal string goes to
         * the shared price formatter.
         */
        public final String formatAmount(double amount) {
            return NumberFormatter.INSTANCE.formatPrice(String.valueOf(amount));
        }
    }
}
