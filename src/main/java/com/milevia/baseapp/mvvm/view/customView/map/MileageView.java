/*
 * Displays one mileage reading as a number, a unit and a title, using three text views from an
 * inflated layout. Only the two-argument constructor inflates that layout and stores the three
 * views through their setters. The other two constructors leave them null, so any getter, and
 * therefore updateMileage, throws an uninitialized-property exception on a view built that way.
 * updateMileage either hides the whole view or fills all three texts, using DistanceUtils to
 * format the number and pick its unit.
 */
package com.milevia.baseapp.mvvm.view.customView.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.milevia.driver.R;

import distance.DistanceUtils;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import views.ViewUtils;

public final class MileageView extends ConstraintLayout {
    public MileageView(@NotNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context")
        ;
    }

    public MileageView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context")
        ;
        // Passing this as the root attaches the inflated content to this layout, so the three
        // lookups below search inside it.
        View view = ViewGroup.inflate(context, R.layout.view_mileage2, (ViewGroup)this);
        View findViewById = view.findViewById(R.id.orderMileage);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.orderMileage)");
        // Each lookup is checked for null before the cast, so a layout missing one of these ids
        // fails here during construction rather than later in updateMileage.
        this.setViewOrderMileage((TextView)findViewById);
        findViewById = view.findViewById(R.id.formatKMNumber99);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.formatKMNumber99)");
        this.setViewFormatKMNumber99((TextView)findViewById);
        findViewById = view.findViewById(R.id.mileageTitle);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.mileageTitle)");
        this.setViewMileageTitle((TextView)findViewById);
    }

    public MileageView(@NotNull Context context, @Nullable AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context")
        ;
    }

    /**
     * When isEnd is false the view is only set to GONE and its texts keep their earlier values;
     * when true the view is made visible and the title is always replaced.
     */
    public final void updateMileage(boolean isEnd, @Nullable Double mileage, @NotNull String mileageTitle, int mode) {
        Intrinsics.checkNotNullParameter(mileageTitle, "mileageTitle");
        if (isEnd) {
            this.setVisibility(View.VISIBLE);
            // A null mileage shows "--" and hides the unit view, since there is no number to
            // attach a unit to.
            if (mileage == null) {
                this.getViewOrderMileage().setText((CharSequence)"--");
                ViewUtils.hide(this.getViewFormatKMNumber99());
            } else {
                TextView textVIew;
                // Values above 99000.0 are capped at "99+", but the unit below is still computed
                // from the real value. For example, 120000.0 shows "99+" with
                // distanceUnit(120000).
                if (mileage > 99000.0) {
                    textVIew = this.getViewOrderMileage();
                    textVIew.setText((CharSequence)"99+");
                } else {
                    textVIew = this.getViewOrderMileage();
                    // intValue truncates rather than rounds, so 1234.9 is formatted as 1234.
                    textVIew.setText((CharSequence)DistanceUtils.formatDistance(mileage.intValue()));
                }

                // The unit view must be shown again here because an earlier call with a null
                // mileage may have hidden it.
                ViewUtils.show(this.getViewFormatKMNumber99());
                textVIew = this.getViewFormatKMNumber99();
                textVIew.setText((CharSequence)DistanceUtils.distanceUnit(mileage.intValue()));
            }

            this.getViewMileageTitle().setText((CharSequence)mileageTitle);
        } else {
            this.setVisibility( View.GONE);
        }

    }

    @NotNull
    public final TextView getViewFormatKMNumber99() {
        // Returns the bound view, or throws an uninitialized-property exception if no setter has
        // stored one yet. The null return after it is never reached.
        TextView res = this.viewFormatKMNumber99;
        if (res != null) {
            return res;
        }
        else {
            Intrinsics.throwUninitializedPropertyAccessException("viewFormatKMNumber99")
            ;
            return null;
        }
    }

    @NotNull
    public final TextView getViewMileageTitle() {
        TextView res = this.viewMileageTitle;
        if (res != null) {
            return res;
        }
        else {
            Intrinsics.throwUninitializedPropertyAccessException("viewMileageTitle")
            ;
            return null;
        }
    }

    @NotNull
    public final TextView getViewOrderMileage() {
        TextView res = this.viewOrderMileage;
        if (res != null) {
            return res;
        }
        else {
            Intrinsics.throwUninitializedPropertyAccessException("viewOrderMileage")
            ;
            return null;
        }
    }

    public final void setViewFormatKMNumber99(@NotNull TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.viewFormatKMNumber99 = textView;
    }

    public final void setViewMileageTitle(@NotNull TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.viewMileageTitle = textView;
    }

    public final void setViewOrderMileage(@NotNull TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.viewOrderMileage = textView;
    }

    /**
     * These fields are public and written by the two-argument constructor through the setters; the
     * getters treat null as not yet initialized.
     */
    public TextView viewOrderMileage;
    public TextView viewFormatKMNumber99;
    public TextView viewMileageTitle;

}
