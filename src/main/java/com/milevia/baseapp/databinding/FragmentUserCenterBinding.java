/*
 * Declares the typed view references and the two bindable variables for the fragment_user_center
 * layout, together with the static entry points that create or attach a binding for it. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that layout id, using DataBindingUtil's default component when none is given, and casts the
 * result to this type. The setters for the view model and the click proxy are abstract, and the
 * constructor only stores the views it is handed.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.lihang.ShadowLayout;
import com.milevia.baseapp.mvvm.view.customView.PermissionExplainView;
import com.milevia.baseapp.mvvm.view.customView.PersonalView3;
import com.milevia.baseapp.mvvm.view.page.usercenter.UserCenterFragment;
import com.milevia.baseapp.mvvm.viewmodel.UserCenterFragmentViewModel;
import com.milevia.basecomponentui.IconTextView;
import com.milevia.basecomponentui.IconTextViewSmall;
import com.milevia.basecomponentui.bar.BarView;
import com.milevia.driver.R;

public abstract class FragmentUserCenterBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Bindable holders for the view model and the click proxy; callers supply them through the
     * abstract setters declared below.
     */
    @Bindable
    public UserCenterFragmentViewModel mViewModel;
    @Bindable
    public UserCenterFragment.ProxyClick mProxyClick;

    /**
     * The views are positional and are assigned one-to-one to fields, so a caller must pass them
     * in exactly this order. The numeric suffixes only number the parameters.
     */
    public FragmentUserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout0, IconTextViewSmall iconSmallOne1, ShadowLayout shadowLayout2, IconTextView iconTextOne3
        , IconTextView iconTextTwo4, IncludeUserCenterScoreBinding scoreInclude5, IncludeUserCenterPassengerScoreBinding passengerScoreInclude6, IconTextViewSmall iconSmallTwo7
        , IconTextViewSmall iconSmallThree8, PermissionExplainView permissionExplainView9, IconTextViewSmall iconSmallFour10, BarView barView11
        , FlexboxLayout flexboxLayout12, ConstraintLayout containerLayout13, CardView cardView14, PersonalView3 personalView15
    ) {
        // _localFieldCount passes through to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout0;
        this.iconSmallOne = iconSmallOne1;
        this.shadowLayout = shadowLayout2;
        this.iconTextOne = iconTextOne3;
        this.iconTextTwo = iconTextTwo4;
        // scoreInclude and passengerScoreInclude are bindings of their own for included layouts,
        // not plain views.
        this.scoreInclude = scoreInclude5;
        this.passengerScoreInclude = passengerScoreInclude6;
        this.iconSmallTwo = iconSmallTwo7;
        this.iconSmallThree = iconSmallThree8;
        this.permissionExplainView = permissionExplainView9;
        this.iconSmallFour = iconSmallFour10;
        this.barView = barView11;
        this.flexboxLayout = flexboxLayout12;
        this.containerLayout = containerLayout13;
        this.cardView = cardView14;
        this.personalView = personalView15;
    }
    public abstract void setViewModel(@Nullable UserCenterFragmentViewModel ViewModel);

    @NonNull
    public final com.milevia.basecomponentui.IconTextViewSmall iconSmallOne;
    @NonNull
    public final com.lihang.ShadowLayout shadowLayout;
    @NonNull
    public final com.milevia.basecomponentui.IconTextView iconTextOne;
    @NonNull
    public final com.milevia.basecomponentui.IconTextView iconTextTwo;
    @NonNull
    public final IncludeUserCenterScoreBinding scoreInclude;
    @NonNull
    public final IncludeUserCenterPassengerScoreBinding passengerScoreInclude;
    @NonNull
    public final com.milevia.basecomponentui.IconTextViewSmall iconSmallTwo;
    @NonNull
    public final com.milevia.basecomponentui.IconTextViewSmall iconSmallThree;
    @NonNull
    public final com.milevia.baseapp.mvvm.view.customView.PermissionExplainView permissionExplainView;
    @NonNull
    public final com.milevia.basecomponentui.IconTextViewSmall iconSmallFour;
    @NonNull
    public final com.milevia.basecomponentui.bar.BarView barView;
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout flexboxLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final com.milevia.baseapp.mvvm.view.customView.PersonalView3 personalView;
    public abstract void setProxyClick(@Nullable UserCenterFragment.ProxyClick ProxyClick);
    /**
     * Inflates with no parent and no attachment, through the component overload.
     */
    @NonNull
    public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses the default component; with attachToRoot true, the inflated view is added to root.
     */
    @NonNull
    public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds as long as R.layout.fragment_user_center produces this binding type.
        return (FragmentUserCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_center, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentUserCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_center, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentUserCenterBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentUserCenterBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentUserCenterBinding)ViewDataBinding.bind(component, view, R.layout.fragment_user_center);
    }
}
