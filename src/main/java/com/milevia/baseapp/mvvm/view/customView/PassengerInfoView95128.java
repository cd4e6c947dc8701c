/*
 * A variant of the passenger panel that builds its content from a different layout. Its
 * attribute-set constructor first lets the superclass constructor inflate and configure the
 * default layout. It then removes those children and inflates its own layout, re-storing four of
 * the five child references. Only the customer-service and call buttons get an icon and label
 * here.
 */
package com.milevia.baseapp.mvvm.view.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.milevia.basecomponentui.IconTextView;
import com.milevia.basecomponentui.IconTextViewHorizontal;
import com.milevia.driver.R;

public final class PassengerInfoView95128 extends PassengerInfoView {

    public PassengerInfoView95128(Context context) {
        super(context);
    }

    public PassengerInfoView95128(Context context, AttributeSet attrs) {
        // By this point the superclass constructor has already inflated its own layout and set all
        // five children; removeAllViews detaches that layout so the two layouts never show
        // together.
        super(context, attrs);
        removeAllViews();
        View view = ViewGroup.inflate(context, R.layout.view_passenger_info95128, this);
        // These setters overwrite the references left by the superclass with views from the new
        // layout, so the getters point at attached views.
        setPassengerEndPhone((TextView) view.findViewById(R.id.passenger_end_phone));
        setTrafficChannelTag((TextView) view.findViewById(R.id.tv_traffic_channel_tag));
        IconTextView.Companion iconTextBindings = IconTextView.companion;
        IconTextViewHorizontal contactCustomerService = (IconTextViewHorizontal) view.findViewById(R.id.contactCustomerService);
        iconTextBindings.setIconImageSrc(contactCustomerService, R.drawable.ic_contact_customer_service_detailed);
        iconTextBindings.setTextValue(contactCustomerService, "联系客服");
        setContactCustomerService(contactCustomerService);
        // No send-message button is looked up here, so getSendSms and getSendSmsLabel keep
        // returning the widget the superclass found, which removeAllViews detached.
        IconTextViewHorizontal callPhone = (IconTextViewHorizontal) view.findViewById(R.id.callPhone);
        iconTextBindings.setIconImageSrc(callPhone, R.drawable.ic_im_phone);
        iconTextBindings.setTextValue(callPhone, "拨打电话");
        setCallPhone(callPhone);
        initCustomViews();
    }

    public PassengerInfoView95128(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private void initCustomViews() {}
}
