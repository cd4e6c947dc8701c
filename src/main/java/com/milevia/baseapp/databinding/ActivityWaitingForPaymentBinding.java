/*
 * Declares the typed handle for the waiting-for-payment layout. Public final fields expose the
 * laid-out views and the nested toolbar binding, and two bindable variables hold the order being
 * shown and the click handler. The constructor only stores views that a subclass has already
 * pulled out of the mapped layout. Every static inflate and bind helper ends in ViewDataBinding
 * with this layout's id, so callers get the concrete instance back typed as this class. Changing
 * either variable goes through the abstract setters, which ActivityWaitingForPaymentBindingImpl
 * implements to mark work and schedule a rebind.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderDetailInfo;
import com.milevia.baseapp.mvvm.view.page.home.initiate_collectio.WaitingForPaymentActivity;
import com.milevia.driver.R;

import pl.droidsonroids.gif.GifImageView;

public abstract class ActivityWaitingForPaymentBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionText;

    @NonNull
    public final ShadowLayout shadowButton;

    @NonNull
    public final View dividerLine;

    @NonNull
    public final LinearLayout paymentRow;

    @NonNull
    public final TextView totalAmount;

    @NonNull
    public final TextView paymentTitle;

    @NonNull
    public final TextView paymentSubtitle;

    @NonNull
    public final GifImageView loadingGif;

    @NonNull
    public final ImageView qrCodeImage;

    @NonNull
    public final CardView qrCodeCard;

    @NonNull
    public final TextView statusText;

    /**
     * A child binding rather than a plain view; the implementation forwards invalidation, pending
     * checks, execution and the lifecycle owner to it.
     */
    @NonNull
    public final IncludeOrderToolbarBinding toolbar;

    @NonNull
    public final Guideline midGuideline;

    @NonNull
    public final View lineView;

    @NonNull
    public final View separatorView;

    /**
     * Read by the implementation's executeBindings to fill the four fee rows and the total; a null
     * order leaves those rows with null values.
     */
    @Bindable
    public OrderDetailInfo mOrderInfo;

    /**
     * Consulted only when a bound view is clicked, so replacing it takes effect on the next click
     * without redrawing anything.
     */
    @Bindable
    public WaitingForPaymentActivity.ClickProxy mListener;

    /**
     * Parameter order matches the slots the implementation casts out of its mapped array.
     * _localFieldCount is the number of observed children; the implementation passes 1, for the
     * toolbar.
     */
    public ActivityWaitingForPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView actionText, ShadowLayout shadowButton, View dividerLine, LinearLayout paymentRow,
            TextView totalAmount, TextView paymentTitle, TextView paymentSubtitle, GifImageView loadingGif,
            ImageView qrCodeImage, CardView qrCodeCard, TextView statusText, IncludeOrderToolbarBinding toolbar,
            Guideline midGuideline, View lineView, View separatorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.shadowButton = shadowButton;
        this.dividerLine = dividerLine;
        this.paymentRow = paymentRow;
        this.totalAmount = totalAmount;
        this.paymentTitle = paymentTitle;
        this.paymentSubtitle = paymentSubtitle;
        this.loadingGif = loadingGif;
        this.qrCodeImage = qrCodeImage;
        this.qrCodeCard = qrCodeCard;
        this.statusText = statusText;
        this.toolbar = toolbar;
        this.midGuideline = midGuideline;
        this.lineView = lineView;
        this.separatorView = separatorView;
    }

    /**
     * Implemented to store the order, set a dirty bit and request a rebind; null is accepted.
     */
    public abstract void setOrderInfo(@Nullable OrderDetailInfo orderInfo);

    public abstract void setListener(@Nullable WaitingForPaymentActivity.ClickProxy listener);

    /**
     * Deprecated overload that lets the caller choose the binding component; with attachToRoot
     * true the inflated tree is added to root.
     */
    @Deprecated
    @NonNull
    public static ActivityWaitingForPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_waiting_for_payment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityWaitingForPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent container and attaches nothing.
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_waiting_for_payment, null, false, component);
    }

    /**
     * Preferred entry point: supplies DataBindingUtil's default component and delegates to the
     * deprecated overload.
     */
    @NonNull
    public static ActivityWaitingForPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWaitingForPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWaitingForPaymentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps a view that is already inflated; the cast holds only if that view came from
        // activity_waiting_for_payment.
        return (ActivityWaitingForPaymentBinding)bind(component, view, R.layout.activity_waiting_for_payment);
    }

    public static ActivityWaitingForPaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
