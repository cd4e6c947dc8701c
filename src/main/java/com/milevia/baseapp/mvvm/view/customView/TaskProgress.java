/*
 * Compound view that inflates a progress card holding two Progress bars for money and passengers,
 * a state image, a quota text and a state text, and pushes values into them through setters. Only
 * the two-argument constructor inflates the layout and binds the fields. Every update method reads
 * a field and throws UninitializedPropertyAccessException while it is still null, so a card built
 * through the other constructors cannot be updated. Right after binding, the passenger bar gets a
 * fixed red style.
 */
package com.milevia.baseapp.mvvm.view.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.milevia.driver.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TaskProgress extends ConstraintLayout {
    /**
     * Companion holder with no members beyond its constructors.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public Progress moneyProgress;
    public Progress passengerProgress;
    public ImageView stateImage;
    /**
     * Bound without a null check, so it stays null if the inflated layout has no view with the
     * bottom id, and getButton then returns null.
     */
    public ImageView button;
    public TextView quotaAmount;
    public TextView taskState;

    public TaskProgress(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public TaskProgress(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflating with this as root attaches the layout's views under this ConstraintLayout and
        // returns this, so the lookups below search the card itself.
        View view = inflate(context, R.layout.view_task_progress, this);
        View findViewById = view.findViewById(R.id.moneyProgress);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.moneyProgress)");
        moneyProgress = (Progress) findViewById;
        View findViewById2 = view.findViewById(R.id.passengerProgress);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.passengerProgress)");
        passengerProgress = (Progress) findViewById2;
        View findViewById3 = view.findViewById(R.id.imageView4);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.imageView4)");
        stateImage = (ImageView) findViewById3;
        button = (ImageView) view.findViewById(R.id.bottom);
        View findViewById4 = view.findViewById(R.id.quotaAmount);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.quotaAmount)");
        quotaAmount = (TextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.taskState);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "view.findViewById(R.id.taskState)");
        taskState = (TextView) findViewById5;
        // Styling runs after all lookups so that passengerProgress is already set; its label
        // texts, color and drawables are fixed literals and resources, not attributes.
        Progress progress = passengerProgress;
        if (progress == null) {
            Intrinsics.throwUninitializedPropertyAccessException("passengerProgress");
            progress = null;
        }
        progress.updateProgressStyle("支付人数", "30人", R.color.color_db2121, R.drawable.ic_task_progress_red, R.drawable.ic_popup_red_bg);
    }

    public TaskProgress(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * A null amount is ignored and leaves the bar unchanged; otherwise the value and label go to
     * the money bar's setProgress.
     */
    public final void updateMoney(Double d, String str) {
        if (d != null) {
            d.doubleValue();
            Progress progress2 = moneyProgress;
            if (progress2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("moneyProgress");
                progress2 = null;
            }
            // This check cannot fail, because a null field has already thrown above.
            if (progress2 != null) {
                progress2.setProgress(d, str);
                return;
            }
            return;
        }
    }

    /**
     * Passes the text to the money bar's setProgressAmountText; no progress value is sent.
     */
    public final void updateMoneyLabel(String str) {
        Progress progress = moneyProgress;
        if (progress == null) {
            Intrinsics.throwUninitializedPropertyAccessException("moneyProgress");
            progress = null;
        }
        progress.setProgressAmountText(str);
    }

    /**
     * Follows the same rule as updateMoney, applied to the passenger bar: a null value skips the
     * update.
     */
    public final void updatePassengerProgress(Double d, String str) {
        if (d != null) {
            d.doubleValue();
            Progress progress2 = passengerProgress;
            if (progress2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("passengerProgress");
                progress2 = null;
            }
            if (progress2 != null) {
                progress2.setProgress(d, str);
                return;
            }
            return;
        }
    }

    /**
     * Text-only counterpart of updatePassengerProgress for the passenger bar.
     */
    public final void updatePassengerLabel(String str) {
        Progress progress = passengerProgress;
        if (progress == null) {
            Intrinsics.throwUninitializedPropertyAccessException("passengerProgress");
            progress = null;
        }
        progress.setProgressAmountText(str);
    }

    /**
     * Sets the quota text directly, and throws if the card was never inflated.
     */
    public final void setQuotaAmount(String str) {
        TextView textView = quotaAmount;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("quotaAmount");
            textView = null;
        }
        textView.setText(str);
    }

    /**
     * True shows the unlocked text with ic_bg_task_progress_true, and false shows the waiting text
     * with ic_bg_task_progress_bg. Each branch picks the drawable id, which is applied once at the
     * end.
     */
    public final void setTaskUnlocked(boolean z) {
        int i;
        ImageView imageView = stateImage;
        TextView textView = null;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageView4");
            imageView = null;
        }
        if (z) {
            TextView textView2 = taskState;
            if (textView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("taskState");
            } else {
                textView = textView2;
            }
            textView.setText("解锁成功");
            i = R.drawable.ic_bg_task_progress_true;
        } else {
            TextView textView3 = taskState;
            if (textView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("taskState");
            } else {
                textView = textView3;
            }
            textView.setText("等待解锁");
            i = R.drawable.ic_bg_task_progress_bg;
        }
        imageView.setImageResource(i);
    }

    public final ImageView getButton() {
        return this.button;
    }

    public final void setButton(ImageView imageView) {
        this.button = imageView;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
