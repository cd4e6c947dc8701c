/*
 * Shows a contract claim's state as an icon, a main title and an optional second line of hint
 * text. Only the two-argument constructor inflates the layout and binds the three child views.
 * After the other two constructors those fields are null, so the getters and updateState throw.
 * updateState hides the second line, then picks the icon by state, shows a fixed hint for states 2
 * and 5, and finally writes the given text into the main title.
 */
package com.milevia.baseapp.mvvm.view.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevia.driver.R;

import kotlin.jvm.internal.Intrinsics;

import views.ViewUtils;

/**
 * 合同申领状态
 */
public final class ContractStateView extends LinearLayout {
    /**
     * These three fields are filled only by the two-argument constructor, through the setters.
     */
    public ImageView contractImgView;
    public TextView contractTitleSecondView;
    public TextView contractTitleView;

    public ContractStateView(Context context) {
        super(context);
    }

    public ContractStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LinearLayout.inflate(context, R.layout.view_contract_state, this);
        View findViewById = view.findViewById(R.id.contractImg);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.contractImg)");
        setContractImgView((ImageView) findViewById);
        View findViewById2 = view.findViewById(R.id.contractTitle);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.contractTitle)");
        setContractTitleView((TextView) findViewById2);
        View findViewById3 = view.findViewById(R.id.contractTitleSecond);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.contractTitleSecond)");
        setContractTitleSecondView((TextView) findViewById3);
    }

    public ContractStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Example: state 2 shows the second line with the 48-hour arrival hint and uses icon 2. State
     * 4, or any unlisted value such as 0, keeps the default icon 4 with the second line hidden.
     * The secondTitle argument goes into the main title view, not into the second line.
     */
    public final void updateState(int state, String secondTitle) {
        // Hiding first clears a second line shown by an earlier call, because only states 2 and 5
        // show it again.
        ViewUtils.hide(getContractTitleSecondView());
        ImageView contractImgView = getContractImgView();
        // The default icon applies to every state without a case, including 4.
        int i = R.drawable.ic_contract_state4;
        switch (state) {
            case 1:
                i = R.drawable.ic_contract_state1;
                break;
            case 2:
                ViewUtils.show(getContractTitleSecondView());
                getContractTitleSecondView().setText("申领金额将在48小时内到账");
                i = R.drawable.ic_contract_state2;
                break;
            case 3:
                i = R.drawable.ic_contract_state3;
                break;
            case 5:
                ViewUtils.show(getContractTitleSecondView());
                getContractTitleSecondView().setText("请联系客服处理");
                i = R.drawable.ic_contract_state5;
                break;
        }
        contractImgView.setImageResource(i);
        TextView contractTitleView = getContractTitleView();
        // A null title is replaced with an empty string before it is set.
        if (secondTitle == null) {
            secondTitle = "";
        }
        contractTitleView.setText(secondTitle);
    }

    /**
     * Each getter throws UninitializedPropertyAccessException when its field was never set, so the
     * null return is never reached.
     */
    public final ImageView getContractImgView() {
        ImageView imageView = this.contractImgView;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("contractImgView");
        return null;
    }

    public final TextView getContractTitleSecondView() {
        TextView textView = this.contractTitleSecondView;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("contractTitleSecondView");
        return null;
    }

    public final TextView getContractTitleView() {
        TextView textView = this.contractTitleView;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("contractTitleView");
        return null;
    }

    /**
     * Setters reject null through the Kotlin parameter check.
     */
    public final void setContractImgView(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        this.contractImgView = imageView;
    }

    public final void setContractTitleSecondView(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.contractTitleSecondView = textView;
    }

    public final void setContractTitleView(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.contractTitleView = textView;
    }
}
