/*
 * Builds the bottom bar of an order card from one inflated layout: a text item, a clickable entry
 * on the right, call and SMS icons, and a red dot view. The two-argument constructor, which
 * Android uses when the view is inflated from XML, inflates the layout and caches the child views
 * in public fields. The static binding adapters forward to the shared Companion instance, whose
 * methods read those fields and apply text, a visibility flag or a click listener. Every adapter
 * does nothing when the card, the bound value or the target field is null, so binding null keeps
 * whatever was applied before.
 */
package com.milevia.baseapp.mvvm.view.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingAdapter;

import com.milevia.driver.R;

import views.ViewUtils;

public final class OrderBottomCardView extends ConstraintLayout {
    /**
     * One shared instance that every static adapter forwards to; it has no fields, so a single
     * instance serves every card.
     */
    public static final Companion Companion = new Companion();
    /**
     * Only the two-argument constructor fills these fields; a card built with either other
     * constructor keeps them null, and every adapter then skips that view.
     */
    public LinearLayout rightNaveIcon;
    public ImageView callPhone;
    public ImageView sendSms;
    public TextView orderTvBottomItem;
    public View redPointView;

    public OrderBottomCardView(Context context) {
        super(context);
    }

    public OrderBottomCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With a non-null root, inflate attaches the layout to this card and returns the card
        // itself, so looking up from view or from this finds the same children.
        View view = inflate(context, R.layout.view_order_bottom_card, this);
        View redPoint = view.findViewById(R.id.redPoint);
        redPointView = redPoint;
        // Each cast throws ClassCastException if the layout gives the id a different view type,
        // and a missing id leaves the field null.
        this.orderTvBottomItem = (TextView)this.findViewById(R.id.order_tv_bottom_item);
        this.rightNaveIcon = (LinearLayout)this.findViewById(R.id.item_iv_RightNaveIcon);
        this.callPhone = (ImageView)this.findViewById(R.id.callPhone);
        this.sendSms = (ImageView)this.findViewById(R.id.sendSms);
    }

    public OrderBottomCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A null listener is ignored rather than cleared, so a listener bound earlier stays attached
     * to the right entry.
     */
    @BindingAdapter("rightNaveClick")
    public static final void setRightNaveClick(OrderBottomCardView card, View.OnClickListener clickListener) {
        Companion.setRightNaveClick(card, clickListener);
    }


    @BindingAdapter("setTextItem")
    public static final void setTextItem(OrderBottomCardView card, String text) {
        Companion.setTextItem(card, text);

    }

    /**
     * A null Boolean is skipped and the icon keeps its current visibility; true or false is passed
     * to ViewUtils.visibleOrGone.
     */
    @BindingAdapter("callPhoneVisibility")
    public static final void setCallPhoneVisibility(OrderBottomCardView card, Boolean visible) {
        Companion.setCallPhoneVisibility(card, visible);

    }


    @BindingAdapter("sendSmsVisibility")
    public static final void setSendSmsVisibility(OrderBottomCardView card, Boolean visible) {
        Companion.setSendSmsVisibility(card, visible);

    }


    @BindingAdapter("callPhoneClick")
    public static final void setCallPhoneClick(OrderBottomCardView card, View.OnClickListener clickListener) {
        Companion.setCallPhoneClick(card, clickListener);

    }

    @BindingAdapter("sendSmsClick")
    public static final void setSendSmsClick(OrderBottomCardView card, View.OnClickListener clickListener) {
        Companion.setSendSmsClick(card, clickListener);

    }

    //红点
    public final View getRedPointView() {
        return this.redPointView;
    }

    /**
     * Holds the adapter logic; each method checks the card, then the bound value, then the target
     * field, and touches the view only if all three are non-null.
     */
    public static final class Companion {
        public Companion() {
        }

        @BindingAdapter("rightNaveClick")
        public final void setRightNaveClick(OrderBottomCardView card, View.OnClickListener clickListener) {
            if (card != null && clickListener != null) {
                LinearLayout rightNaveIcon = card.rightNaveIcon;
                if (rightNaveIcon != null) {
                    rightNaveIcon.setOnClickListener(clickListener);
                }
            }

        }

        @BindingAdapter("setTextItem")
        public final void setTextItem(OrderBottomCardView card, String text) {
            // Only null is skipped: an empty string still reaches setText and replaces the earlier
            // text with nothing.
            if (card != null && text != null) {
                TextView orderTvBottomItem = card.orderTvBottomItem;
                if (orderTvBottomItem != null) {
                    orderTvBottomItem.setText(text);
                }
            }

        }

        @BindingAdapter("callPhoneVisibility")
        public final void setCallPhoneVisibility(OrderBottomCardView card, Boolean visible) {
            if (card != null && visible != null) {
                ImageView callPhone = card.callPhone;
                if (callPhone != null) {
                    ViewUtils.visibleOrGone(callPhone, visible);
                }
            }

        }

        @BindingAdapter("sendSmsVisibility")
        public final void setSendSmsVisibility(OrderBottomCardView card, Boolean visible) {
            if (card != null && visible != null) {
                ImageView sendSms = card.sendSms;
                if (sendSms != null) {
                    ViewUtils.visibleOrGone(sendSms, visible);
                }
            }

        }

        @BindingAdapter("callPhoneClick")
        public final void setCallPhoneClick(OrderBottomCardView card, View.OnClickListener clickListener) {
            if (card != null && clickListener != null) {
                ImageView callPhone = card.callPhone;
                if (callPhone != null) {
                    callPhone.setOnClickListener(clickListener);
                }
            }

        }

        @BindingAdapter("sendSmsClick")
        public final void setSendSmsClick(OrderBottomCardView card, View.OnClickListener clickListener) {
            if (card != null && clickListener != null) {
                ImageView sendSms = card.sendSms;
                if (sendSms != null) {
                    sendSms.setOnClickListener(clickListener);
                }
            }

        }
    }
}
