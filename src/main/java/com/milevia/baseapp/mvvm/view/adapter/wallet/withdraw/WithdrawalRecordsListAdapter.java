/*
 * Shows withdrawal records grouped by day: each outer row shows a date and holds its own vertical
 * RecyclerView of that day's records. For every row it binds, convert sets the date and then calls
 * setupInnerList, which builds a new layout manager and a new WithdrawalInnerListAdapter for the
 * nested list.
 */
package com.milevia.baseapp.mvvm.view.adapter.wallet.withdraw;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.milevia.baseapp.mvvm.model.data.bean.wallet.WithdrawBlotterBean;
import com.milevia.baseapp.mvvm.model.data.bean.wallet.WithdrawBlotterInfo;
import com.milevia.driver.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class WithdrawalRecordsListAdapter extends BaseQuickAdapter<WithdrawBlotterInfo, BaseViewHolder> {
    /**
     * Holds no members beyond its constructors.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public WithdrawalRecordsListAdapter(int layoutResId, ArrayList<WithdrawBlotterInfo> orderList) {
        super(layoutResId, orderList);
        Intrinsics.checkNotNullParameter(orderList, "orderList");
    }

    @Override
    public void convert(BaseViewHolder holder, WithdrawBlotterInfo item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ((TextView) holder.getView(R.id.daily_date)).setText(item.getDate());
        // The nested list is set up again on every bind, so a recycled row drops the previous
        // day's inner adapter and takes the current item's list.
        setupInnerList((RecyclerView) holder.getView(R.id.recyclerViewWalletInnerList), item.getArrayList());
    }
    /**
     * The layout manager is made from the RecyclerView's own context, and orderList is passed
     * unchanged to the inner adapter, which uses the inner row layout.
     */
    public final void setupInnerList(RecyclerView recyclerView, ArrayList<WithdrawBlotterBean.WithdrawInfo> orderList) {
        LinearLayoutManager layout = new LinearLayoutManager(recyclerView.getContext());
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layout);
        WithdrawalInnerListAdapter adapter = new WithdrawalInnerListAdapter(R.layout.item_wallet_records_inner_list, orderList);
        recyclerView.setAdapter(adapter);
    }
    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
