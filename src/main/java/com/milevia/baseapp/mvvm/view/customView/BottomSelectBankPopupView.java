/*
 * A bottom popup built on XPopup's BasePopupView that lists bank cards and reports the one the
 * user taps. The constructor stores the context, the card list, the current card number and a
 * callback. The popup framework inflates the layout named by getInnerLayoutId and then runs
 * onCreate, which wires the back button and calls initRecyclerView. That method builds a
 * BankAdapter over mData and cardNo. A tapped row looks up mData at that position when the click
 * happens, passes the card to selectCardNo, and closes the popup. The back button closes it
 * without calling the callback.
 */
package com.milevia.baseapp.mvvm.view.customView;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BasePopupView;
import com.milevia.baseapp.mvvm.model.data.bean.BankCardInfo;
import com.milevia.baseapp.mvvm.view.adapter.BankAdapter;
import com.milevia.driver.R;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class BottomSelectBankPopupView extends com.lxj.xpopup.core.BasePopupView {
    /**
     * The same context is also handed to the superclass constructor.
     */
    public Context mContext;
    public ArrayList<BankCardInfo> mData;
    /**
     * Passed unchanged to BankAdapter when the list is built.
     */
    public String cardNo;
    /**
     * Receives the chosen card. Its Unit result is ignored.
     */
    public Function1<? super BankCardInfo, Unit> selectCardNo;

    public BottomSelectBankPopupView(Context mContext, ArrayList<BankCardInfo> mData, String cardNo, Function1<? super BankCardInfo, Unit> selectCardNo) {
        super(mContext);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(mData, "mData");
        Intrinsics.checkNotNullParameter(cardNo, "cardNo");
        Intrinsics.checkNotNullParameter(selectCardNo, "selectCardNo");
        this.mContext = mContext;
        this.mData = mData;
        this.cardNo = cardNo;
        this.selectCardNo = selectCardNo;
    }

    /**
     * The position indexes mData directly, so the adapter's rows must be in the same order as
     * mData. The callback runs before dismiss, while the popup is still showing.
     */
    public static final void onItemClick(BottomSelectBankPopupView this$0, BaseQuickAdapter adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        Function1<? super BankCardInfo, Unit> function1 = this$0.selectCardNo;
        BankCardInfo bankCardInfo = this$0.mData.get(position);
        Intrinsics.checkNotNullExpressionValue(bankCardInfo, "mData[position]");
        function1.invoke(bankCardInfo);
        this$0.dismiss();
    }

    /**
     * Closing through the back button never invokes selectCardNo, so the caller gets no callback
     * for a cancel.
     */
    public static final void onBackClick(BottomSelectBankPopupView this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismiss();
    }

    /**
     * If the inflated layout has no recyclerView id, findViewById returns null and the list is
     * skipped with no error.
     */
    public final void initRecyclerView() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        if (recyclerView != null) {
            LinearLayoutManager layout = new LinearLayoutManager(recyclerView.getContext());
            // 1 is LinearLayoutManager.VERTICAL.
            layout.setOrientation(1);
            recyclerView.setLayoutManager(layout);
            BankAdapter bankAdapter = new BankAdapter(R.layout.itme_select_bank_card, mData, this.cardNo);
            recyclerView.setAdapter(bankAdapter);
            bankAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onItemClick(this, baseQuickAdapter, view, i));
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Unlike the list lookup, this lookup has no null check, so the layout must contain the
        // back view or onCreate throws.
        findViewById(R.id.back).setOnClickListener(view -> {
            onBackClick(this, view);
        });
        initRecyclerView();
    }

    @Override
    public int getInnerLayoutId() {
        return R.layout.bottom_select_bank_popup_view;
    }

    public final Context getMContext() {
        return mContext;
    }

    public final ArrayList<BankCardInfo> getMData() {
        return mData;
    }

    public final String getCardNo() {
        return cardNo;
    }

    /**
     * The cast narrows the stored wildcard type for callers. It is unchecked at runtime because of
     * generic erasure.
     */
    public final Function1<BankCardInfo, Unit> getSelectCardNo() {
        return (Function1<BankCardInfo, Unit>) selectCardNo;
    }

    public final void setMContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        mContext = context;
    }

    public final void setMData(ArrayList<BankCardInfo> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        mData = arrayList;
    }

    public final void setCardNo(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        cardNo = str;
    }

    public final void setSelectCardNo(Function1<? super BankCardInfo, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        selectCardNo = function1;
    }
}
