/*
 * Displays a variant profile header from view_personal3, exposing its children to data binding the
 * same way PersonalView does: static adapters forward to a shared companion, which null-checks the
 * child and posts text 13 ms later. It adds a separate click target for the photo, a visibility
 * toggle for the right arrow, a sign-state attribute that it accepts without showing, and a
 * userNameWidth attribute that shortens the name to four characters. Its vehicle_state adapter
 * only toggles the state label and leaves the fleet width alone. Only the two-argument constructor
 * inflates and looks up children; with the other constructors every adapter finds null and does
 * nothing.
 */
package com.milevia.baseapp.mvvm.view.customView;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.milevia.driver.R;

import views.ViewUtils;

public final class PersonalView3 extends ConstraintLayout {
    public static final Companion companion = new Companion();
    public ImageView profilePhotoImageView;
    /**
     * Separate view that receives the photo click listener in place of the photo image itself.
     */
    public View profilePhotoImageViewClick;
    public ImageView scanButton;
    public LinearLayout sign_status_root;
    public TextView sign_text;
    public View sign_flag;
    public TextView fleetTextView;
    public TextView userNameTextView;
    public TextView licensePlate;
    public ImageView rightEnterImageView;
    public TextView vehicle_state;
    public TextView vehicle_state_line;


    /**
     * No inflation takes place, so all children stay null.
     */
    public PersonalView3(Context context) {
        super(context);
    }

    public PersonalView3(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching to this view and returning it lets each lookup below search the inflated
        // children; an id the layout lacks leaves its field null.
        View inflate = ViewGroup.inflate(context, R.layout.view_personal3, this);
        profilePhotoImageView = inflate.findViewById(R.id.profilePhoto);
        profilePhotoImageViewClick = inflate.findViewById(R.id.profilePhotoClick);
        scanButton = inflate.findViewById(R.id.scanButton);
        sign_status_root = inflate.findViewById(R.id.sign_status_root);
        sign_text = inflate.findViewById(R.id.sign_text);
        sign_flag = inflate.findViewById(R.id.sign_flag);
        fleetTextView = inflate.findViewById(R.id.fleet);
        userNameTextView = inflate.findViewById(R.id.userName);
        licensePlate = inflate.findViewById(R.id.licensePlate);
        rightEnterImageView = inflate.findViewById(R.id.rightEnter);
        vehicle_state = inflate.findViewById(R.id.vehicle_state);
        vehicle_state_line = inflate.findViewById(R.id.vehicle_state_line);
    }

    public PersonalView3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Entry points data binding calls for each attribute; each forwards its arguments to the
     * companion unchanged.
     */
    @BindingAdapter("fleet")
    public static final void bindFleet(PersonalView3 view, String status) {
        companion.bindFleet(view, status);
    }

    @BindingAdapter("licensePlate")
    public static final void bindLicensePlate(PersonalView3 view, String licensePlate) {
        companion.bindLicensePlate(view, licensePlate);
    }

    @BindingAdapter("profilePhotoImageUrl")
    public static final void bindProfilePhotoImageUrl(PersonalView3 view, String url) {
        companion.bindProfilePhotoImageUrl(view, url);
    }

    @BindingAdapter("profilePhotoImageViewClick")
    public static final void bindProfilePhotoImageViewClick(PersonalView3 view, View.OnClickListener listener) {
        companion.bindProfilePhotoImageViewClick(view, listener);
    }

    @BindingAdapter("rightEnter")
    public static final void bindRightEnter(PersonalView3 view, Boolean data) {
        companion.bindRightEnter(view, data);
    }

    @BindingAdapter("signState")
    public static final void bindSignState(PersonalView3 view, Boolean status) {
        companion.bindSignState(view, status);
    }

    @BindingAdapter("userName")
    public static final void bindUserName(PersonalView3 view, String userName) {
        companion.bindUserName(view, userName);
    }

    @BindingAdapter("userNameWidth")
    public static final void bindUserNameWidth(PersonalView3 view, String userName) {
        companion.bindUserNameWidth(view, userName);
    }

    @BindingAdapter("vehicle_state")
    public static final void bindVehicleState(PersonalView3 view, Integer it) {
        companion.bindVehicleState(view, it);
    }

    public final ImageView getProfilePhotoImageView() {
        return profilePhotoImageView;
    }

    public final void setProfilePhotoImageView(ImageView imageView) {
        this.profilePhotoImageView = imageView;
    }

    public final View getProfilePhotoImageViewClick() {
        return profilePhotoImageViewClick;
    }

    public final void setProfilePhotoImageViewClick(View view) {
        this.profilePhotoImageViewClick = view;
    }

    public final ImageView getScanButton() {
        return scanButton;
    }

    public final void setScanButton(ImageView imageView) {
        this.scanButton = imageView;
    }

    public final LinearLayout getSign_status_root() {
        return sign_status_root;
    }

    public final void setSign_status_root(LinearLayout linearLayout) {
        this.sign_status_root = linearLayout;
    }

    public final TextView getSign_text() {
        return sign_text;
    }

    public final void setSign_text(TextView textView) {
        this.sign_text = textView;
    }

    public final View getSign_flag() {
        return sign_flag;
    }

    public final void setSign_flag(View view) {
        this.sign_flag = view;
    }

    public final TextView getFleetTextView() {
        return fleetTextView;
    }

    public final void setFleetTextView(TextView textView) {
        this.fleetTextView = textView;
    }

    public final TextView getUserNameTextView() {
        return userNameTextView;
    }

    public final void setUserNameTextView(TextView textView) {
        this.userNameTextView = textView;
    }

    public final TextView getLicensePlate() {
        return licensePlate;
    }

    public final void setLicensePlate(TextView textView) {
        this.licensePlate = textView;
    }

    public final ImageView getRightEnterImageView() {
        return rightEnterImageView;
    }

    public final void setRightEnterImageView(ImageView imageView) {
        this.rightEnterImageView = imageView;
    }

    public final TextView getVehicle_state() {
        return vehicle_state;
    }

    public final void setVehicle_state(TextView textView) {
        this.vehicle_state = textView;
    }

    public final TextView getVehicle_state_line() {
        return vehicle_state_line;
    }

    public final void setVehicle_state_line(TextView textView) {
        this.vehicle_state_line = textView;
    }

    public static final class Companion {
        public Companion() {
        }

        @BindingAdapter({"profilePhotoImageUrl"})
        public final void bindProfilePhotoImageUrl(PersonalView3 view, String url) {
            // A null URL or a missing image view skips the load, and the current image stays.
            if (url != null) {
                ImageView imageView = view.getProfilePhotoImageView();
                if (imageView != null) {
                    Uri uri = Uri.parse(url);
                    Uri https = uri.buildUpon().scheme("https").build();
                    Glide.with(imageView.getContext())
                            .load(https)
                            .apply(new RequestOptions().placeholder(R.drawable.logo_component).error(android.R.drawable.stat_notify_error))
                            .into(imageView);
                }
            }
        }

        @BindingAdapter({"profilePhotoImageViewClick"})
        public final void bindProfilePhotoImageViewClick(PersonalView3 view, View.OnClickListener listener) {
            // The listener is attached to the profilePhotoClick view, not to the image view; a
            // null listener removes the earlier one.
            View clickView = view.getProfilePhotoImageViewClick();
            if (clickView != null) {
                clickView.setOnClickListener(listener);
            }
        }

        @BindingAdapter({"userName"})
        public final void bindUserName(PersonalView3 view, String userName) {
            setTextWithDelay(userName, view.getUserNameTextView());
        }

        @BindingAdapter({"userNameWidth"})
        public final void bindUserNameWidth(PersonalView3 view, String userName) {
            // Null leaves the label unchanged. Names longer than four UTF-16 chars are cut to
            // their first four plus "...", so "Alexander" becomes "Alex..." while "Anna" stays
            // whole. This sets the text, not a width, on the same label as the userName adapter,
            // so when both attributes are set, the one posted last is shown.
            if (userName != null) {
                TextView textView = view.getUserNameTextView();
                if (userName.length() > 4) {
                    userName = userName.subSequence(0, 4) + "...";
                }
                setTextWithDelay(userName, textView);
            }
        }


        /**
         * Posts setText 13 ms later on the view's queue so the update runs on the UI thread after
         * the binding pass. Equal delays keep posting order, so the last call wins. A null text or
         * view posts nothing.
         */
        public final void setTextWithDelay(String text, TextView textView) {
            if (text == null || textView == null) {
                return;
            }

            textView.postDelayed(() -> applyText(textView, text), 13);
        }

        /**
         * Runnable body that uses the view and text captured at posting time.
         */
        public static final void applyText(TextView this_apply, String it) {
            this_apply.setText(it);
        }

        @BindingAdapter({"fleet"})
        public final void bindFleet(PersonalView3 view, String status) {
            // Only an empty string becomes the fixed placeholder; a null status reaches
            // setTextWithDelay and is dropped.
            if ("".equals(status)) {
                status = "暂无车队";
            }
            setTextWithDelay(status, view.getFleetTextView());
        }

        @BindingAdapter({"licensePlate"})
        public final void bindLicensePlate(PersonalView3 view, String licensePlate) {
            // A null or empty plate becomes the fixed placeholder, so this label always receives
            // text once the child exists.
            if ("".equals(licensePlate) || licensePlate == null || "".equals(licensePlate)) {
                licensePlate = "暂无车牌";
            }
            setTextWithDelay(licensePlate, view.getLicensePlate());
        }

        @BindingAdapter({"vehicle_state"})
        public final void bindVehicleState(PersonalView3 view, Integer it) {
            // Only value 2 shows the state label; null or any other value hides it, and the fleet
            // label is not resized here.
            boolean isShow = it != null && it.intValue() == 2;
            TextView textView = view.getVehicle_state();
            if (textView != null) {
                ViewUtils.setVisible(textView, isShow);
            }
        }

        @BindingAdapter({"signState"})
        public final void bindSignState(PersonalView3 view, Boolean status) {
            // Accepted for the layout binding; the sign state is not shown here.
        }

        @BindingAdapter({"rightEnter"})
        public final void bindRightEnter(PersonalView3 view, Boolean data) {
            boolean visibility;
            ImageView rightEnterImageView = view.getRightEnterImageView();
            // A null flag hides the arrow, as false does, while true shows it; a missing arrow
            // child returns before anything changes.
            if (data == null) {
                if (rightEnterImageView == null) return;
                visibility = false;
            } else {
                if (rightEnterImageView == null) return;
                visibility = data.booleanValue();
            }
            ViewUtils.setVisible(rightEnterImageView, visibility);
        }
    }


}
