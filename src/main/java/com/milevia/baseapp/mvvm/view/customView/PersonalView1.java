/*
 * Inflates the same view_personal layout as PersonalView and keeps references to its children. It
 * exposes them only through public fields and getters and setters, with no binding adapters, so
 * callers must set text, images and listeners on the children themselves. The scan button that the
 * layout holds gets no field here.
 */
package com.milevia.baseapp.mvvm.view.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.milevia.driver.R;

public final class PersonalView1 extends ConstraintLayout {
    /**
     * Holds no members, and nothing in this class calls it.
     */
    public static final Companion companion = new Companion();
    /**
     * Each field stays null unless the two-argument constructor finds a matching id in the layout
     * or a setter assigns it.
     */
    public ImageView profilePhotoImageView;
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
     * Skips inflation, so the instance has no children and every field is null.
     */
    public PersonalView1(Context context) {
        super(context);
    }

    public PersonalView1(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching to this and returning this lets the findViewById calls below search the newly
        // added children.
        View inflate = ViewGroup.inflate(context, R.layout.view_personal, this);
        profilePhotoImageView = inflate.findViewById(R.id.profilePhoto);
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

    /**
     * Skips inflation, like the one-argument constructor.
     */
    public PersonalView1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Plain accessors; the setters only swap the stored reference and neither add nor remove any
     * view from the hierarchy.
     */
    public final ImageView getProfilePhotoImageView() {
        return profilePhotoImageView;
    }

    public final void setProfilePhotoImageView(ImageView imageView) {
        this.profilePhotoImageView = imageView;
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
    }
}
