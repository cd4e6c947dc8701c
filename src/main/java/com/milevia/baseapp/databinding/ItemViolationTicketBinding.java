/*
 * Binds seven child views of the item_violation_ticket layout, under a LinearLayout root, to final
 * fields. The inflate methods inflate the layout and pass its root to bind. bind looks the
 * children up one by one in a fixed order and throws a NullPointerException naming the first id
 * that is absent. A returned binding therefore has every field set and only holds references.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevia.driver.R;

public final class ItemViolationTicketBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Filled from the view with id llDetail. The other fields likewise drop the tv prefix of their
     * ids, for example acceptTime from tvAcceptTime.
     */
    @NonNull
    public final LinearLayout detailLayout;

    @NonNull
    public final TextView acceptTime;

    @NonNull
    public final TextView complaintType;

    @NonNull
    public final TextView disposeTime;

    @NonNull
    public final TextView endAddr;

    @NonNull
    public final TextView startAddr;

    @NonNull
    public final TextView status;

    /**
     * The argument order must match the call in bind, since all six TextView parameters share one
     * type and a swap would still compile.
     */
    public ItemViolationTicketBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout detailLayout,
                                      @NonNull TextView acceptTime, @NonNull TextView complaintType,
                                      @NonNull TextView disposeTime, @NonNull TextView endAddr,
                                      @NonNull TextView startAddr, @NonNull TextView status) {
        this.rootView = rootView;
        this.detailLayout = detailLayout;
        this.acceptTime = acceptTime;
        this.complaintType = complaintType;
        this.disposeTime = disposeTime;
        this.endAddr = endAddr;
        this.startAddr = startAddr;
        this.status = status;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemViolationTicketBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout params are applied to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemViolationTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // attachToRoot is false so the returned root is the ticket's own view. When attachToParent
        // is true the view is added by hand, and parent must then be non-null.
        View root = inflater.inflate(R.layout.item_violation_ticket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemViolationTicketBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Of several missing views, only the one looked up first is reported. For example, with
        // tvEndAddr and tvStatus both absent, the message names tvEndAddr, the fifth lookup, not
        // tvStatus, the seventh.
        missingId: {
            id = R.id.llDetail;
            LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
            if (llDetail == null) {
                break missingId;
            }

            id = R.id.tvAcceptTime;
            TextView acceptTime = ViewBindings.findChildViewById(rootView, id);
            if (acceptTime == null) {
                break missingId;
            }

            id = R.id.tvComplaintType;
            TextView complaintType = ViewBindings.findChildViewById(rootView, id);
            if (complaintType == null) {
                break missingId;
            }

            id = R.id.tvDisposeTime;
            TextView disposeTime = ViewBindings.findChildViewById(rootView, id);
            if (disposeTime == null) {
                break missingId;
            }

            id = R.id.tvEndAddr;
            TextView endAddr = ViewBindings.findChildViewById(rootView, id);
            if (endAddr == null) {
                break missingId;
            }

            id = R.id.tvStartAddr;
            TextView startAddr = ViewBindings.findChildViewById(rootView, id);
            if (startAddr == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            // Assumes a LinearLayout root; another root type fails here with ClassCastException.
            return new ItemViolationTicketBinding((LinearLayout) rootView, llDetail, acceptTime, complaintType,
                    disposeTime, endAddr, startAddr, status);
        }
        // The resource name, not the raw integer, goes into the message so the missing view can be
        // identified.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
