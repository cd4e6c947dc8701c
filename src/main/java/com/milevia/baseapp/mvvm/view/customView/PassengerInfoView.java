/*
 * A panel of passenger contact details: an end-of-phone text, a traffic-channel tag and three
 * icon-plus-text action buttons. The attribute-set constructor inflates the layout, stores each
 * child through its setter, and gives each button its fixed icon and label. Each getter returns
 * its stored child or throws UninitializedPropertyAccessException while that child is null, so any
 * view built with the other two constructors throws on every getter. PassengerInfoView95128
 * extends this class and swaps in a different layout after this constructor has run.
 */
package com.milevia.baseapp.mvvm.view.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.milevia.basecomponentui.IconTextView;
import com.milevia.basecomponentui.IconTextViewHorizontal;
import com.milevia.driver.R;

import kotlin.UninitializedPropertyAccessException;

public class PassengerInfoView extends ConstraintLayout {
    /**
     * Public fields, also reachable through the checked getters below; assigning null here makes
     * the matching getter throw.
     */
    public IconTextViewHorizontal contactCustomerService;
    public IconTextViewHorizontal callPhone;
    public IconTextViewHorizontal sendSms;
    public TextView passengerEndPhone;
    public TextView trafficChannelTag;

    public PassengerInfoView(Context context) {
        super(context);
    }

    public PassengerInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The inflated root is this view itself, so every findViewById below searches only the
        // freshly added layout.
        View view = ViewGroup.inflate(context, R.layout.view_passenger_info, this);
        setPassengerEndPhone((TextView) view.findViewById(R.id.passenger_end_phone));
        setTrafficChannelTag((TextView) view.findViewById(R.id.tv_traffic_channel_tag));
        // Each button receives its icon and label before it is stored, so a caller reading it
        // through a getter already sees a configured widget.
        IconTextView.Companion iconTextBindings = IconTextView.companion;
        IconTextViewHorizontal contactCustomerService = (IconTextViewHorizontal) view.findViewById(R.id.contactCustomerService);
        iconTextBindings.setIconImageSrc(contactCustomerService, R.drawable.ic_contact_customer_service_detailed);
        iconTextBindings.setTextValue(contactCustomerService, "联系客服");
        setContactCustomerService(contactCustomerService);
        IconTextViewHorizontal sendSms = (IconTextViewHorizontal) view.findViewById(R.id.sendSms);
        iconTextBindings.setIconImageSrc(sendSms, R.drawable.ic_im_msg);
        iconTextBindings.setTextValue(sendSms, "发送消息");
        setSendSms(sendSms);
        IconTextViewHorizontal callPhone = (IconTextViewHorizontal) view.findViewById(R.id.callPhone);
        iconTextBindings.setIconImageSrc(callPhone, R.drawable.ic_im_phone);
        iconTextBindings.setTextValue(callPhone, "拨打电话");
        setCallPhone(callPhone);
        initViews();
    }

    public PassengerInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public final void initViews() {}

    /**
     * Goes through getSendSms, so it throws UninitializedPropertyAccessException when sendSms is
     * null rather than returning null.
     */
    public final View getSendSmsLabel() {
        return getSendSms().getRedPointView();
    }

    public final IconTextViewHorizontal getCallPhone() {
        if (callPhone != null) {
            return callPhone;
        }
        // Kept as an exception rather than a null return, so callers of these getters never need
        // to null-check the result.
        throw new UninitializedPropertyAccessException("lateinit property callPhone has not been initialized");
    }

    public final IconTextViewHorizontal getContactCustomerService() {
        if (contactCustomerService != null) {
            return contactCustomerService;
        }
        throw new UninitializedPropertyAccessException("lateinit property contactCustomerService has not been initialized");
    }

    public final TextView getPassengerEndPhone() {
        if (passengerEndPhone != null) {
            return passengerEndPhone;
        }
        throw new UninitializedPropertyAccessException("lateinit property passengerEndPhone has not been initialized");
    }

    public final IconTextViewHorizontal getSendSms() {
        if (sendSms != null) {
            return sendSms;
        }
        throw new UninitializedPropertyAccessException("lateinit property sendSms has not been initialized");
    }

    public final TextView getTrafficChannelTag() {
        if (trafficChannelTag != null) {
            return trafficChannelTag;
        }
        throw new UninitializedPropertyAccessException("lateinit property trafficChannelTag has not been initialized");
    }

    public final void setCallPhone(IconTextViewHorizontal callPhone) {
        this.callPhone = callPhone;
    }

    public final void setContactCustomerService(IconTextViewHorizontal contactCustomerService) {
        this.contactCustomerService = contactCustomerService;
    }

    public final void setPassengerEndPhone(TextView passengerEndPhone) {
        this.passengerEndPhone = passengerEndPhone;
    }

    public final void setSendSms(IconTextViewHorizontal sendSms) {
        this.sendSms = sendSms;
    }

    public final void setTrafficChannelTag(TextView trafficChannelTag) {
        this.trafficChannelTag = trafficChannelTag;
    }

    /**
     * Overload taking a flag: true shows the tag, false sets it to GONE so it takes no layout
     * space; it throws if the tag was never stored.
     */
    public final void setTrafficChannelTag(boolean visible) {
        getTrafficChannelTag().setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
