/*
 * Shows a full-screen bottom popup with one of two coupon layouts, picked from the page code in
 * the bean, and reports the user's choice through a Boolean callback. The callback receives true
 * when the OK view is tapped and false when the close view is tapped. getImplLayoutId picks the
 * layout and sends a tracking event for the page it picks. onCreate then wires the close and OK
 * views to static handlers, which dismiss the popup before invoking the callback.
 */
package com.milevia.baseapp.mvvm.view.customView;

import android.content.Context;
import android.view.View;

import com.milevia.baseapp.mvvm.model.data.bean.CouponsJump2PageBean;
import com.milevia.baseapp.mvvm.model.data.bean.CouponsPage;
import com.milevia.baseapp.mvvm.model.util.dialog.popup.FullScreenBottomPopupView;
import com.milevia.driver.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import tracking.CouponsTrackHelper;

public final class PopupHomeCoupons extends FullScreenBottomPopupView {

    /**
     * Receives true on confirm and false on close, each time after the popup has been dismissed.
     */
    public Function1<? super Boolean, Unit> onClick;

    public CouponsJump2PageBean data;

    public View okButton;

    public PopupHomeCoupons(Context context, CouponsJump2PageBean data, Function1<? super Boolean, Unit> onClick) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.data = data;
        this.onClick = onClick;
    }

    /**
     * Dismisses first, then reports false so the caller learns the popup was closed without
     * confirming; the clicked view is not used.
     */
    public static final void onCloseClicked(PopupHomeCoupons this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismiss();
        this$0.onClick.invoke(false);

    }

    /**
     * Same order as the close handler, but reports true, meaning the user confirmed.
     */
    public static final void onOkClicked(PopupHomeCoupons this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismiss();
        this$0.onClick.invoke(true);
    }

    public final CouponsJump2PageBean getData() {
        return this.data;
    }

    /**
     * Compares the bean's value with the unlock page code. A match selects the apply layout and
     * tracks the unlock page; any other value selects the insufficient layout and tracks that
     * page. A tracking event is sent on each call.
     */
    @Override
    public int getImplLayoutId() {
        if (this.data.getValue() == CouponsPage.UNLOCK_PAGE.getCode()) {
            CouponsTrackHelper couponsTrackHelper = CouponsTrackHelper.INSTANCE;
            CouponsTrackHelper.track(couponsTrackHelper.unlockPage(), false);
            return R.layout.popup_home_coupons_apply;
        } else {
            CouponsTrackHelper couponsTrackHelper2 = CouponsTrackHelper.INSTANCE;
            CouponsTrackHelper.track(couponsTrackHelper2.insufficientPage(), false);
            return R.layout.popup_home_coupons_insufficient;
        }

    }

    /**
     * Throws the uninitialized-property exception until onCreate has stored the button.
     */
    public final View getOkButton() {
        View view = this.okButton;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("okButton");
        return null;
    }

    public final Function1<Boolean, Unit> getOnClick() {
        return (Function1<Boolean, Unit>) this.onClick;
    }

    public final void setData(CouponsJump2PageBean couponsJump2PageBean) {
        Intrinsics.checkNotNullParameter(couponsJump2PageBean, "<set-?>");
        this.data = couponsJump2PageBean;
    }

    public final void setOkButton(View view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.okButton = view;
    }

    public final void setOnClick(Function1<? super Boolean, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onClick = function1;
    }


    /**
     * Both layouts that getImplLayoutId can return must contain views with ids close and okButton.
     * A missing close view fails at the unchecked click-listener call, and a missing okButton
     * fails at the null check.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                onCloseClicked(PopupHomeCoupons.this, it);
            }
        });
        View findViewById = findViewById(R.id.okButton);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById<View>(R.id.okButton)");
        setOkButton(findViewById);
        getOkButton().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                onOkClicked(PopupHomeCoupons.this, it);
            }
        });
    }

}
