/*
 * Declares the binding for the activity_conversation95128_detailed layout: a fixed reference to
 * each of its views, four bindable variables, and static bind and inflate methods that pass the
 * layout id to ViewDataBinding. The views arrive through the constructor, so a concrete binding
 * must supply them in the constructor's parameter order, which differs from the order in which the
 * fields are declared. Storing variables and applying them to the views are left to a subclass
 * through the abstract setters.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.TextureMapView;
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderDetailInfo;
import com.milevia.baseapp.mvvm.view.customView.DashedLineViewListView;
import com.milevia.baseapp.mvvm.view.customView.PassengerInfoView;
import com.milevia.baseapp.mvvm.view.page.usercenter.order.Conversation95128DetailActivity;
import com.milevia.baseapp.mvvm.viewmodel.RequestOrderViewModel;
import com.milevia.basecomponentui.bar.BarView;

import formatter.DistanceFormatter;

/**
 * Abstract, so a subclass supplies the binding logic and the setters; callers hold this type and
 * get an instance from bind or inflate.
 */
public abstract class ActivityConversation95128DetailedBinding extends ViewDataBinding {

    @NonNull
    public final TextView addressText;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final Group contentGroup;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final DashedLineViewListView dashedLineList;

    @NonNull
    public final TextView destinationText;

    @NonNull
    public final TextView distanceText;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView endStationText;

    @NonNull
    public final TextView fareText;

    @NonNull
    public final TextView feeText;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final CardView infoCard;

    /**
     * A nested binding for an included layout rather than a plain view, so its own variables are
     * set through it and not through this class.
     */
    @NonNull
    public final IncludeLineBinding lineInclude;

    @NonNull
    public final LinearLayout mapLayout;

    @NonNull
    public final TextureMapView mapView;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final TextView orderNumberText;

    @NonNull
    public final TextView orderStatusText;

    @NonNull
    public final TextView orderTimeText;

    @NonNull
    public final LinearLayout passengerLayout;

    @NonNull
    public final TextView passengerNameText;

    @NonNull
    public final TextView passengerPhoneText;

    @NonNull
    public final PassengerInfoView passengerInfo;

    @NonNull
    public final TextView payText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final LinearLayout priceLayout;

    @NonNull
    public final BarView progressBar;

    @NonNull
    public final TextView reasonText;

    @NonNull
    public final TextView remarkText;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView serviceText;

    @NonNull
    public final TextView startStationText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final LinearLayout timeLayout;

    @Bindable
    public OrderDetailInfo mOrderInfo;

    @Bindable
    public RequestOrderViewModel mRequestViewModel;

    /**
     * Holds a DistanceFormatter; setDetailViewModel takes the same type.
     */
    @Bindable
    public DistanceFormatter mDetailViewModel;

    /**
     * Unlike the other three variables, it has no abstract setter declared here.
     */
    @Bindable
    public Conversation95128DetailActivity.MapRefresher mDetailProxyClick;

    /**
     * _localFieldCount is the number of observable slots the subclass will track. Each view
     * argument is stored unchanged in the final field of the same name, so the argument order is
     * what ties a view to its field.
     */
    public ActivityConversation95128DetailedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView addressText,
        LinearLayout bottomLayout,
        DashedLineViewListView dashedLineList,
        TextView cancelText,
        TextView destinationText,
        CardView cardView,
        LinearLayout contentLayout,
        TextView distanceText,
        LinearLayout mapLayout,
        RelativeLayout headerLayout,
        ScrollView scrollView,
        TextView durationText,
        TextView endStationText,
        Group contentGroup,
        ImageView arrowIcon,
        IncludeLineBinding lineInclude,
        LinearLayout passengerLayout,
        TextureMapView mapView,
        LinearLayout priceLayout,
        TextView fareText,
        TextView feeText,
        TextView noteText,
        TextView orderNumberText,
        LinearLayout timeLayout,
        TextView orderStatusText,
        TextView orderTimeText,
        PassengerInfoView passengerInfo,
        TextView passengerNameText,
        TextView passengerPhoneText,
        TextView payText,
        TextView priceText,
        ImageView statusIcon,
        TextView reasonText,
        TextView remarkText,
        TextView serviceText,
        TextView startStationText,
        TextView titleText,
        TextView statusText,
        BarView progressBar,
        CardView infoCard,
        TextView subtitleText,
        TextView tipText) {
        // ViewDataBinding keeps the component and root and sizes its observer slots from
        // _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.addressText = addressText;
        this.bottomLayout = bottomLayout;
        this.dashedLineList = dashedLineList;
        this.cancelText = cancelText;
        this.destinationText = destinationText;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.distanceText = distanceText;
        this.mapLayout = mapLayout;
        this.headerLayout = headerLayout;
        this.scrollView = scrollView;
        this.durationText = durationText;
        this.endStationText = endStationText;
        this.contentGroup = contentGroup;
        this.arrowIcon = arrowIcon;
        this.lineInclude = lineInclude;
        this.passengerLayout = passengerLayout;
        this.mapView = mapView;
        this.priceLayout = priceLayout;
        this.fareText = fareText;
        this.feeText = feeText;
        this.noteText = noteText;
        this.orderNumberText = orderNumberText;
        this.timeLayout = timeLayout;
        this.orderStatusText = orderStatusText;
        this.orderTimeText = orderTimeText;
        this.passengerInfo = passengerInfo;
        this.passengerNameText = passengerNameText;
        this.passengerPhoneText = passengerPhoneText;
        this.payText = payText;
        this.priceText = priceText;
        this.statusIcon = statusIcon;
        this.reasonText = reasonText;
        this.remarkText = remarkText;
        this.serviceText = serviceText;
        this.startStationText = startStationText;
        this.titleText = titleText;
        this.statusText = statusText;
        this.progressBar = progressBar;
        this.infoCard = infoCard;
        this.subtitleText = subtitleText;
        this.tipText = tipText;
    }

    /**
     * Binds an already inflated view using this layout id and the given component; the cast
     * assumes the binding returned is of this layout's type.
     */
    @Deprecated
    public static ActivityConversation95128DetailedBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityConversation95128DetailedBinding) ViewDataBinding.bind(component, view,
                com.milevia.driver.R.layout.activity_conversation95128_detailed);
    }

    /**
     * Same as the overload above, using the process-wide default component from DataBindingUtil.
     */
    public static ActivityConversation95128DetailedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout through the binding machinery; with attachToRoot false, root only
     * supplies layout parameters and the view is not added to it.
     */
    @Deprecated
    @NonNull
    public static ActivityConversation95128DetailedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityConversation95128DetailedBinding) ViewDataBinding.inflateInternal(inflater,
                com.milevia.driver.R.layout.activity_conversation95128_detailed, root, attachToRoot, component);
    }

    /**
     * Passes a null parent and attachToRoot false, so the returned root view has no parent and
     * receives no layout parameters from one.
     */
    @Deprecated
    @NonNull
    public static ActivityConversation95128DetailedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityConversation95128DetailedBinding) ViewDataBinding.inflateInternal(inflater,
                com.milevia.driver.R.layout.activity_conversation95128_detailed, null, false, component);
    }

    /**
     * Default-component shortcut for the parentless inflate.
     */
    @NonNull
    public static ActivityConversation95128DetailedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Default-component shortcut for inflating against a parent.
     */
    @NonNull
    public static ActivityConversation95128DetailedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setDetailViewModel(@Nullable DistanceFormatter detailViewModel);

    public abstract void setOrderInfo(@Nullable OrderDetailInfo orderInfo);

    public abstract void setRequestViewModel(@Nullable RequestOrderViewModel requestViewModel);
}
