/*
 * Fills the card for a completed order: origin and destination texts, duration and distance, a
 * title row that carries a fee, an accepted-time row and a red dot. The two-argument constructor
 * inflates the layout, caches each child in a field and passes the title view to
 * ItemTitleView20.Companion.bindLeftTitleTextStyle. The static binding adapters forward to the
 * shared Companion instance, which reads those fields, either directly or through the getters, and
 * sets text, visibility or a listener. Most adapters ignore a null value, but the origin and
 * destination adapters react to null by hiding destRoot, or dest and destIcon. The public setters
 * replace the cached references that later adapter calls act on.
 */
package com.milevia.baseapp.mvvm.view.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.BindingAdapter;

import com.milevia.baseapp.mvvm.view.page.usercenter.card.LogUtil;
import com.milevia.driver.R;

import java.util.Objects;

import views.ViewUtils;

public final class OrderCompleteCardInfo extends ConstraintLayout {
    /**
     * One shared instance with no fields of its own; every static adapter below forwards to it.
     */
    public static final Companion Companion = new Companion();
    /**
     * Only the two-argument constructor sets these fields; with the other constructors they stay
     * null and each adapter skips the missing view.
     */
    public Group card_info_group;
    public LinearLayout acceptedTimeRoot;
    public TextView acceptedTime;
    public ItemTitleView20 itemTitleView;
    public CardView redPoint;
    public TextView origin;
    public View destRoot;
    public CardView destCardRoot;
    public TextView dest;
    public View destIcon;
    public TextView tvDuration;
    public TextView tvDistance;
    public Group groupPathInfo;

    public OrderCompleteCardInfo(Context context) {
        super(context);
    }

    public OrderCompleteCardInfo(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_order_complete_card_info, this);
        this.origin = (TextView)this.findViewById(R.id.origin);
        this.dest = (TextView)this.findViewById(R.id.dest);
        this.destIcon = this.findViewById(R.id.destIcon);
        this.tvDuration = (TextView)this.findViewById(R.id.tvDuration);
        this.tvDistance = (TextView)this.findViewById(R.id.tvDistance);
        this.itemTitleView = (ItemTitleView20)this.findViewById(R.id.itemTitleView);
        this.card_info_group = (Group)this.findViewById(R.id.card_info_group);
        this.acceptedTime = (TextView)this.findViewById(R.id.acceptedTime);
        this.redPoint = (CardView)this.findViewById(R.id.redPoint);
        this.groupPathInfo = (Group)this.findViewById(R.id.groupPathInfo);
        this.acceptedTimeRoot = (LinearLayout)this.findViewById(R.id.acceptedTimeRoot);
        this.destCardRoot = (CardView)this.findViewById(R.id.destCardRoot);
        this.destRoot = this.findViewById(R.id.destRoot);
        // requireNonNull throws NullPointerException while the card is being built if the inflated
        // layout has no view with the itemTitleView id, so that id must exist; the style argument
        // 1 is read by ItemTitleView20, not here.
        ItemTitleView20.Companion.bindLeftTitleTextStyle(Objects.requireNonNull(this.itemTitleView), 1);
    }

    public OrderCompleteCardInfo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Binding android:onClick on this card attaches the listener to the title view only; this
     * adapter gives the card itself no listener, and a null listener leaves any earlier one in
     * place.
     */
    @BindingAdapter("android:onClick")
    public static final void setOnClick(OrderCompleteCardInfo card, View.OnClickListener listener) {
        Companion.setOnClick(card, listener);
    }

    @BindingAdapter("setOriginText")
    public static final void setOriginText(OrderCompleteCardInfo card, String originText) {
        Companion.setOriginText(card, originText);

    }

    @BindingAdapter("setDestText")
    public static final void setDestText(OrderCompleteCardInfo card, String destText) {
        Companion.setDestText(card, destText);

    }

    @BindingAdapter("setDurationText")
    public static final void setDurationText(OrderCompleteCardInfo card, String durationText) {
        Companion.setDurationText(card, durationText);

    }

    @BindingAdapter("groupPathInfoVisible")
    public static final void setGroupPathInfoVisible(OrderCompleteCardInfo card, Boolean visible) {
        Companion.setGroupPathInfoVisible(card, visible);

    }

    @BindingAdapter("setDistanceText")
    public static final void setDistanceText(OrderCompleteCardInfo card, String distanceText) {
        Companion.setDistanceText(card, distanceText);
    }

    @BindingAdapter("cardInfoGroupVisibleOrGone")
    public static final void setCardInfoGroupVisibleOrGone(OrderCompleteCardInfo card, Boolean visible) {
        Companion.setCardInfoGroupVisibleOrGone(card, visible);
    }

    @BindingAdapter("cardInfoFee")
    public static final void setCardInfoFee(OrderCompleteCardInfo card, String fee) {
        Companion.setCardInfoFee(card, fee);

    }

    public static final class Companion {
        public Companion() {
        }

        @BindingAdapter("android:onClick")
        public final void setOnClick(OrderCompleteCardInfo card, View.OnClickListener listener) {
            if (card != null && listener != null) {
                ViewGroup itemTitleView = card.getItemTitleView();
                if (itemTitleView != null) {
                    itemTitleView.setOnClickListener(listener);
                }
            }

        }

        @BindingAdapter("setOriginText")
        public final void setOriginText(OrderCompleteCardInfo card, String originText) {
            // A null origin hides the whole destRoot rather than just the origin text. A non-null
            // origin sets the text and shows destRoot again. Binding null and then "A" therefore
            // ends with destRoot visible and the origin reading A.
            if (card != null) {
                if (originText == null) {
                    View destRoot = card.destRoot;
                    if (destRoot != null) {
                        ViewUtils.gone(destRoot);
                    }
                } else {
                    TextView origin = card.origin;
                    if (origin != null) {
                        origin.setText(originText);
                    }

                    // Visibility is restored on each non-null value, so a card hidden by an
                    // earlier null origin comes back.
                    View destRoot = card.destRoot;
                    if (destRoot != null) {
                        ViewUtils.visible(destRoot);
                    }
                }
            }

        }

        @BindingAdapter("setDestText")
        public final void setDestText(OrderCompleteCardInfo card, String destText) {
            if (card != null) {
                // Only null counts as missing: an empty string passes true to visibleOrGone for
                // destIcon and dest and sets a blank text, while null passes false for both and
                // keeps the old text.
                if (destText != null) {
                    View destIcon = card.destIcon;
                    if (destIcon != null) {
                        ViewUtils.visibleOrGone(destIcon, true);
                    }

                    TextView dest = card.dest;
                    if (dest != null) {
                        ViewUtils.visibleOrGone(dest, true);
                    }

                    TextView destView = card.dest;
                    if (destView != null) {
                        destView.setText(destText);
                    }
                } else {
                    View destIcon = card.destIcon;
                    if (destIcon != null) {
                        ViewUtils.visibleOrGone(destIcon, false);
                    }

                    TextView dest = card.dest;
                    if (dest != null) {
                        ViewUtils.visibleOrGone(dest, false);
                    }
                }
            }

        }

        @BindingAdapter("setDurationText")
        public final void setDurationText(OrderCompleteCardInfo card, String durationText) {
            // A null duration leaves the previous text; this adapter never clears it.
            if (card != null && durationText != null) {
                TextView tvDuration = card.tvDuration;
                if (tvDuration != null) {
                    tvDuration.setText(durationText);
                }
            }

        }


        /**
         * Visibility set on a ConstraintLayout Group is applied to every view the Group
         * references, so one flag switches all of the path-info views together; a null flag
         * changes nothing.
         */
        @BindingAdapter("groupPathInfoVisible")
        public final void setGroupPathInfoVisible(OrderCompleteCardInfo card, Boolean visible) {
            if (card != null && visible != null) {
                Group groupPathInfo = card.getGroupPathInfo();
                if (groupPathInfo != null) {
                    ViewUtils.visibleOrGone(groupPathInfo, visible);
                }
            }

        }

        @BindingAdapter("setDistanceText")
        public final void setDistanceText(OrderCompleteCardInfo card, String distanceText) {
            if (card != null && distanceText != null) {
                TextView tvDistance = card.tvDistance;
                if (tvDistance != null) {
                    tvDistance.setText(distanceText);
                }
            }

        }

        /**
         * Same pattern as the path-info adapter, applied to card_info_group and every view it
         * references.
         */
        @BindingAdapter("cardInfoGroupVisibleOrGone")
        public final void setCardInfoGroupVisibleOrGone(OrderCompleteCardInfo card, Boolean visible) {
            if (card != null && visible != null) {
                Group cardInfoGroup = card.getCard_info_group();
                if (cardInfoGroup != null) {
                    ViewUtils.visibleOrGone(cardInfoGroup, visible);
                }
            }
        }

        @BindingAdapter("cardInfoFee")
        public final void setCardInfoFee(OrderCompleteCardInfo card, String fee) {
            // A null fee changes nothing, so the title view keeps its earlier visibility and right
            // text.
            if (card != null && fee != null) {
                LogUtil.e("cardInfoFee " + fee);
                ItemTitleView20 itemTitleView = card.getItemTitleView();
                if (itemTitleView != null) {
                    // ViewUtils.visible is applied before the fee is bound, so any non-null fee,
                    // even an empty one, goes through this step for the title row.
                    ViewUtils.visible(itemTitleView);
                }

                ItemTitleView20.Companion.bindRightTitleText(card.getItemTitleView(), fee);
            }

        }
    }

    /**
     * Each setter replaces the field itself, so every later adapter call, whether it reads the
     * field or the getter, works on the new view.
     */
    public final Group getCard_info_group() {
        return this.card_info_group;
    }

    public final void setCard_info_group(Group card_info_group) {
        this.card_info_group = card_info_group;
    }

    public final LinearLayout getAcceptedTimeRoot() {
        return this.acceptedTimeRoot;
    }

    public final void setAcceptedTimeRoot(LinearLayout acceptedTimeRoot) {
        this.acceptedTimeRoot = acceptedTimeRoot;
    }

    public final TextView getAcceptedTime() {
        return this.acceptedTime;
    }

    public final void setAcceptedTime(TextView acceptedTime) {
        this.acceptedTime = acceptedTime;
    }

    public final ItemTitleView20 getItemTitleView() {
        return this.itemTitleView;
    }

    public final void setItemTitleView(ItemTitleView20 itemTitleView) {
        this.itemTitleView = itemTitleView;
    }

    public final CardView getRedPoint() {
        return this.redPoint;
    }

    public final void setRedPoint(CardView redPoint) {
        this.redPoint = redPoint;
    }

    public final View getDestRoot() {
        return this.destRoot;
    }

    public final void setDestRoot(View destRoot) {
        this.destRoot = destRoot;
    }

    public final CardView getDestCardRoot() {
        return this.destCardRoot;
    }

    public final void setDestCardRoot(CardView destCardRoot) {
        this.destCardRoot = destCardRoot;
    }

    public final Group getGroupPathInfo() {
        return this.groupPathInfo;
    }

    public final void setGroupPathInfo(Group groupPathInfo) {
        this.groupPathInfo = groupPathInfo;
    }
}
