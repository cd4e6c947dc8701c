/*
 * Declares the binding for the layout R.layout.activity_conversation_initiate_payment_collection:
 * public final references to its views and included bindings, bindable variable fields, and static
 * factories to inflate or bind it. The constructor only stores the views it receives, in parameter
 * order, while the variable setters are left abstract for a concrete subclass. Inflate overloads
 * without a component use DataBindingUtil's default component and end in
 * ViewDataBinding.inflateInternal, and bind overloads end in the base bind with the same layout
 * id.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milevia.baseapp.mvvm.view.customView.InputLargeView;
import com.milevia.baseapp.mvvm.view.customView.InputMediumView;
import com.milevia.baseapp.mvvm.view.customView.OffLinePlayView;
import com.milevia.baseapp.mvvm.view.customView.RecordingView;
import com.milevia.baseapp.mvvm.view.page.home.activity.grab95128.ConversationInitiatePaymentCollectionActivity;
import com.milevia.baseapp.mvvm.viewmodel.StateCompleteViewModel;
import com.milevia.driver.R;

import formatter.DistanceFormatter;

public abstract class ActivityConversationInitiatePaymentCollectionBinding extends ViewDataBinding {

    // views

    @NonNull
    public final InputMediumView inputMediumA;

    @NonNull
    public final InputMediumView inputMediumB;

    @NonNull
    public final InputMediumView inputMediumC;

    @NonNull
    public final InputLargeView inputLargeView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Included layouts are exposed as their own binding objects, so their views are reached
     * through platformPricingRoot and toolbarBinding rather than through fields here.
     */
    @NonNull
    public final IncludePlatformPricingAmountRootBinding platformPricingRoot;

    @NonNull
    public final LinearLayout linearLayoutA;

    @NonNull
    public final LinearLayout linearLayoutB;

    @NonNull
    public final TextView textViewO;

    @NonNull
    public final OffLinePlayView offLinePlayView;

    @NonNull
    public final LinearLayout linearLayoutQ;

    @NonNull
    public final TextView textViewR;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView textViewT;

    @NonNull
    public final RecordingView recordingView;

    @NonNull
    public final TextView textViewV;

    @NonNull
    public final TextView textViewW;

    @NonNull
    public final TextView textViewX;

    @NonNull
    public final IncludeOrderToolbarBinding toolbarBinding;

    @NonNull
    public final TextView textViewZ;

    @NonNull
    public final LinearLayout linearLayoutA2;
    // variables
    @Bindable
    public DistanceFormatter mBillingInfo;

    /**
     * Handler object supplied through setProxyClick, kept as a bindable property for the layout's
     * expressions.
     */
    @Bindable
    public ConversationInitiatePaymentCollectionActivity.ProxyClick mProxyClick;

    @Bindable
    public StateCompleteViewModel mStateViewModel;

    /**
     * _localFieldCount goes to the base class, which sizes its table of observed fields by it; the
     * views are stored in parameter order, so a caller must pass them in exactly this order.
     */
    public ActivityConversationInitiatePaymentCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , InputMediumView inputMediumA
        , InputMediumView inputMediumB
        , InputMediumView inputMediumC
        , InputLargeView inputLargeView
        , ImageView imageView
        , CardView cardView
        , TextView titleText
        , TextView subtitleText
        , IncludePlatformPricingAmountRootBinding platformPricingRoot
        , LinearLayout linearLayoutA
        , LinearLayout linearLayoutB
        , TextView textViewO
        , OffLinePlayView offLinePlayView
        , LinearLayout linearLayoutQ
        , TextView textViewR
        , CheckBox checkBox
        , TextView textViewT
        , RecordingView recordingView
        , TextView textViewV
        , TextView textViewW
        , TextView textViewX
        , IncludeOrderToolbarBinding toolbarBinding
        , TextView textViewZ
        , LinearLayout linearLayoutA2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputMediumA = inputMediumA;
        this.inputMediumB = inputMediumB;
        this.inputMediumC = inputMediumC;
        this.inputLargeView = inputLargeView;
        this.imageView = imageView;
        this.cardView = cardView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.platformPricingRoot = platformPricingRoot;
        this.linearLayoutA = linearLayoutA;
        this.linearLayoutB = linearLayoutB;
        this.textViewO = textViewO;
        this.offLinePlayView = offLinePlayView;
        this.linearLayoutQ = linearLayoutQ;
        this.textViewR = textViewR;
        this.checkBox = checkBox;
        this.textViewT = textViewT;
        this.recordingView = recordingView;
        this.textViewV = textViewV;
        this.textViewW = textViewW;
        this.textViewX = textViewX;
        this.toolbarBinding = toolbarBinding;
        this.textViewZ = textViewZ;
        this.linearLayoutA2 = linearLayoutA2;
    }

    /**
     * Abstract, so storing the value and scheduling a rebind is up to the concrete binding; null
     * is allowed by the signature.
     */
    public abstract void setBillingInfo(@Nullable DistanceFormatter BillingInfo);

    public abstract void setProxyClick(@Nullable ConversationInitiatePaymentCollectionActivity.ProxyClick ProxyClick);

    /**
     * Uses the default component through the two-argument overload, so the root is inflated with
     * no parent and is not attached.
     */
    @NonNull
    public static ActivityConversationInitiatePaymentCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ActivityConversationInitiatePaymentCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityConversationInitiatePaymentCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(
            inflater,
            R.layout.activity_conversation_initiate_payment_collection,
            parent,
            attachToParent,
            component
        );
    }

    @Deprecated
    @NonNull
    public static ActivityConversationInitiatePaymentCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(
            inflater,
            R.layout.activity_conversation_initiate_payment_collection,
            null,
            false,
            component
        );
    }

    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    public static ActivityConversationInitiatePaymentCollectionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityConversationInitiatePaymentCollectionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityConversationInitiatePaymentCollectionBinding) bind(component, view, R.layout.activity_conversation_initiate_payment_collection);
    }
}
