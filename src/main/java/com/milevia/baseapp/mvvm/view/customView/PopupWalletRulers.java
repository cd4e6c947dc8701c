/*
 * Shows a full-screen bottom popup with the wallet rules layout and a single OK button that only
 * dismisses it. No result is reported to a caller. onCreate looks the button up and stores it, and
 * getOkButton throws until that has happened.
 */
package com.milevia.baseapp.mvvm.view.customView;

import android.content.Context;
import android.view.View;

import com.milevia.baseapp.mvvm.model.util.dialog.popup.FullScreenBottomPopupView;
import com.milevia.driver.R;

import kotlin.jvm.internal.Intrinsics;

public final class PopupWalletRulers extends FullScreenBottomPopupView {


    public View okButton;

    public PopupWalletRulers(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");

    }

    /**
     * Only dismisses the popup; the clicked view is not used and nothing else is notified.
     */
    public static final void onOkClicked(PopupWalletRulers this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismiss();

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_wallet_rulers;
    }

    /**
     * Throws the uninitialized-property exception if read before onCreate has stored the button.
     */
    public final View getOkButton() {
        View view = this.okButton;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("okButton");
        return null;
    }

    public final void setOkButton(View view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.okButton = view;
    }

    /**
     * The layout must contain a view with id okButton, or the null check throws here.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        View findViewById = findViewById(R.id.okButton);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById<View>(R.id.okButton)");
        setOkButton(findViewById);
        getOkButton().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                onOkClicked(PopupWalletRulers.this, it);
            }
        });
    }

}
