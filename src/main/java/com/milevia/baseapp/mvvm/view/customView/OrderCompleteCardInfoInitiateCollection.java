/*
 * Builds an order card whose origin and destination sit inside two shimmer layouts, with duration,
 * distance, an accepted-time row, a title row, an SMS root and an included call and SMS strip. The
 * two-argument constructor inflates the layout and caches the children in fields. The static
 * binding adapters forward to the Companion instance, while code calls setIncludeImClickListeners
 * directly to reveal and wire the included strip. State lives in the views themselves: a non-null
 * origin stops both shimmers, a non-empty destination shows dest and destFlag, and the
 * groupPathInfo adapter swaps the path group out for the accepted-time row. Most null values are
 * ignored, so earlier state stays until a new non-null value arrives.
 */
package com.milevia.baseapp.mvvm.view.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.BindingAdapter;

import com.blankj.utilcode.util.ColorUtils;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.milevia.basecomponentui.lineItem.ItemTitleView;
import com.milevia.driver.R;

import java.util.Objects;

import views.ViewUtils;

public final class OrderCompleteCardInfoInitiateCollection extends ConstraintLayout {
    /**
     * Shared instance with no state; the static adapters forward to it.
     */
    public static final Companion Companion = new Companion();
    /**
     * Only the two-argument constructor fills these fields; with the other constructors they stay
     * null and each adapter then skips that view.
     */
    public Group card_info_group;
    public LinearLayout acceptedTimeRoot;
    public TextView acceptedTime;
    public ItemTitleView itemTitleView;
    public CardView redPoint;
    public TextView origin;
    public CardView destCardRoot;
    public View destFlag;
    public View sendSmsRoot;

    public TextView dest;
    public ShimmerFrameLayout destShimmer1;
    public ShimmerFrameLayout destShimmer;
    public TextView tvDuration;
    public TextView tvDistance;
    public Group groupPathInfo;

    public OrderCompleteCardInfoInitiateCollection(Context context) {
        super(context);
    }

    public OrderCompleteCardInfoInitiateCollection(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_order_complete_card_info_initiate_collection, this);
        this.destShimmer = (ShimmerFrameLayout)this.findViewById(R.id.destShimmer);
        this.destShimmer1 = (ShimmerFrameLayout)this.findViewById(R.id.destShimmer1);
        this.origin = (TextView)this.findViewById(R.id.origin);
        this.dest = (TextView)this.findViewById(R.id.dest);
        this.destFlag = this.findViewById(R.id.destFlag);
        this.tvDuration = (TextView)this.findViewById(R.id.tvDuration);
        this.tvDistance = (TextView)this.findViewById(R.id.tvDistance);
        this.itemTitleView = (ItemTitleView)this.findViewById(R.id.itemTitleView);
        this.card_info_group = (Group)this.findViewById(R.id.card_info_group);
        this.acceptedTime = (TextView)this.findViewById(R.id.acceptedTime);
        this.redPoint = (CardView)this.findViewById(R.id.redPoint);
        this.groupPathInfo = (Group)this.findViewById(R.id.groupPathInfo);
        this.acceptedTimeRoot = (LinearLayout)this.findViewById(R.id.acceptedTimeRoot);
        this.destCardRoot = (CardView)this.findViewById(R.id.destCardRoot);
        this.sendSmsRoot = this.findViewById(R.id.sendSmsRoot);
        // As in the constructor lookups, a missing itemTitleView id makes requireNonNull throw
        // NullPointerException while the card is being built; here the title is a basecomponentui
        // ItemTitleView.
        ItemTitleView.Companion.bindLeftTitleTextStyle(Objects.requireNonNull(this.itemTitleView), 1);
    }

    public OrderCompleteCardInfoInitiateCollection(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @BindingAdapter("setOriginText")
    public static final void setOriginText(OrderCompleteCardInfoInitiateCollection card, String originText) {
        Companion.setOriginText(card, originText);

    }


    @BindingAdapter("setDestText")
    public static final void setDestText(OrderCompleteCardInfoInitiateCollection card, String destText) {
        Companion.setDestText(card, destText);

    }

    @BindingAdapter("setDurationText")
    public static final void setDurationText(OrderCompleteCardInfoInitiateCollection card, String durationText) {
        Companion.setDurationText(card, durationText);

    }

    @BindingAdapter("setDistanceText")
    public static final void setDistanceText(OrderCompleteCardInfoInitiateCollection card, String distanceText) {
        Companion.setDistanceText(card, distanceText);
    }



    @BindingAdapter("sendSmsVisibility")
    public static final void setSendSmsVisibility(OrderCompleteCardInfoInitiateCollection card, Boolean visible) {
        Companion.setSendSmsVisibility(card, visible);

    }
    /**
     * The Integer is a color resource id, which the Companion resolves with ColorUtils.getColor;
     * it is not a packed color value.
     */
    @BindingAdapter("destCardRootBg")
    public static final void setDestCardRootBg(OrderCompleteCardInfoInitiateCollection card, Integer o) {
        Companion.setDestCardRootBg(card, o);
    }


    /**
     * This is not a binding adapter, so code calls it after construction. It applies
     * ViewUtils.visible to include_im_root and include_im, then sets the listeners on the
     * callPhone and sendSms views inside include_im. Passing null removes that icon's listener,
     * and each further call replaces both listeners.
     */
    public final void setIncludeImClickListeners(View.OnClickListener callPhone, View.OnClickListener sendSms) {
        View includeImRoot = this.findViewById(R.id.include_im_root);
        ViewUtils.visible(includeImRoot);
        View view = this.findViewById(R.id.include_im);
        // If include_im is not found, no listener is set, although include_im_root has already
        // been passed to ViewUtils.visible. When it is found, it must contain ImageViews with the
        // ids callPhone and sendSms, or the cast or the call throws.
        if (view != null) {
            ViewUtils.visible(view);
            ((ImageView) view.findViewById(R.id.callPhone)).setOnClickListener(callPhone);
            ((ImageView) view.findViewById(R.id.sendSms)).setOnClickListener(sendSms);
        }

    }

    /**
     * Each setter replaces the field, so later adapter calls, which read these views through the
     * getters or the fields, work on the new view.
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

    public final ItemTitleView getItemTitleView() {
        return this.itemTitleView;
    }

    public final void setItemTitleView(ItemTitleView itemTitleView) {
        this.itemTitleView = itemTitleView;
    }

    public final CardView getRedPoint() {
        return this.redPoint;
    }

    public final void setRedPoint(CardView redPoint) {
        this.redPoint = redPoint;
    }

    public final CardView getDestCardRoot() {
        return this.destCardRoot;
    }

    public final void setDestCardRoot(CardView destCardRoot) {
        this.destCardRoot = destCardRoot;
    }

    /**
     * The origin adapter reads both shimmer layouts through these getters to stop them.
     */
    public final ShimmerFrameLayout getDestShimmer1() {
        return this.destShimmer1;
    }

    public final void setDestShimmer1(ShimmerFrameLayout destShimmer1) {
        this.destShimmer1 = destShimmer1;
    }

    public final ShimmerFrameLayout getDestShimmer() {
        return this.destShimmer;
    }

    public final void setDestShimmer(ShimmerFrameLayout destShimmer) {
        this.destShimmer = destShimmer;
    }

    public final Group getGroupPathInfo() {
        return this.groupPathInfo;
    }

    public final void setGroupPathInfo(Group groupPathInfo) {
        this.groupPathInfo = groupPathInfo;
    }

    /**
     * The sendSmsVisibility adapter reads this view through the getter.
     */
    public final View getSendSmsRoot() {
        return this.sendSmsRoot;
    }

    public final void setSendSmsRoot(View sendSmsRoot) {
        this.sendSmsRoot = sendSmsRoot;
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Takes the accepted-time text. For any non-null text it makes groupPathInfo invisible,
         * applies ViewUtils.visible to acceptedTimeRoot and fills acceptedTime, so the
         * accepted-time row takes the place of the path info. Null text changes nothing. Unlike
         * the other attributes, this one has no static counterpart on the outer class.
         */
        @BindingAdapter("groupPathInfo")
        public final void setGroupPathInfo(OrderCompleteCardInfoInitiateCollection card, String acceptedTimeText) {
            if (card != null && acceptedTimeText != null) {
                Group groupPathInfo = card.getGroupPathInfo();
                if (groupPathInfo != null) {
                    // 4 is View.INVISIBLE, so on a Group every referenced view keeps its space in
                    // the layout but is not drawn, which differs from GONE.
                    groupPathInfo.setVisibility(4);
                }

                LinearLayout acceptedTimeRoot = card.getAcceptedTimeRoot();
                if (acceptedTimeRoot != null) {
                    ViewUtils.visible(acceptedTimeRoot);
                }


                TextView acceptedTime = card.getAcceptedTime();
                if (acceptedTime != null) {
                    acceptedTime.setText(acceptedTimeText);
                }
            }

        }

        /**
         * Acts on the sendSmsRoot view rather than on the sendSms icon inside include_im; a null
         * flag keeps the current visibility.
         */
        @BindingAdapter("sendSmsVisibility")
        public final void setSendSmsVisibility(OrderCompleteCardInfoInitiateCollection card, Boolean visible) {
            if (card != null && visible != null) {
                View sendSmsRoot = card.getSendSmsRoot();
                if (sendSmsRoot != null) {
                    ViewUtils.visibleOrGone(sendSmsRoot, visible);
                }
            }

        }

        /**
         * Both shimmers are stopped with hideShimmer as soon as a non-null origin arrives, even
         * while the destination is still unset. With a null origin they keep running and the
         * origin text stays as it was.
         */
        @BindingAdapter("setOriginText")
        public final void setOriginText(OrderCompleteCardInfoInitiateCollection card, String originText) {
            if (card != null && originText != null) {
                ShimmerFrameLayout destShimmer = card.getDestShimmer();
                if (destShimmer != null) {
                    destShimmer.hideShimmer();
                }

                ShimmerFrameLayout destShimmer1 = card.getDestShimmer1();
                if (destShimmer1 != null) {
                    destShimmer1.hideShimmer();
                }


                TextView origin = card.origin;
                if (origin != null) {
                    origin.setText(originText);
                }
            }

        }

        @BindingAdapter("setDestText")
        public final void setDestText(OrderCompleteCardInfoInitiateCollection card, String destText) {
            if (card != null) {
                // Here null and empty both count as missing. "Main St" makes dest and destFlag
                // visible and sets the text, while "" hides both with ViewUtils.gone. For ""
                // OrderCompleteCardInfo would instead show its dest.
                if (destText != null && destText.length() > 0) {
                    TextView dest = card.dest;
                    if (dest != null) {
                        ViewUtils.visible(dest);
                    }

                    View destFlag = card.destFlag;
                    if (destFlag != null) {
                        ViewUtils.visible(destFlag);
                    }

                    TextView destView = card.dest;
                    if (destView != null) {
                        destView.setText(destText);
                    }
                } else {
                    TextView dest = card.dest;
                    if (dest != null) {
                        ViewUtils.gone(dest);
                    }

                    View destFlag = card.destFlag;
                    if (destFlag != null) {
                        ViewUtils.gone(destFlag);
                    }
                }
            }

        }

        @BindingAdapter("setDurationText")
        public final void setDurationText(OrderCompleteCardInfoInitiateCollection card, String durationText) {
            // A null duration leaves the earlier text in place; the same holds for distance below.
            if (card != null && durationText != null) {
                TextView tvDuration = card.tvDuration;
                if (tvDuration != null) {
                    tvDuration.setText(durationText);
                }
            }

        }

        @BindingAdapter("setDistanceText")
        public final void setDistanceText(OrderCompleteCardInfoInitiateCollection card, String distanceText) {
            if (card != null && distanceText != null) {
                TextView tvDistance = card.tvDistance;
                if (tvDistance != null) {
                    tvDistance.setText(distanceText);
                }
            }

        }


        @BindingAdapter("destCardRootBg")
        public final void setDestCardRootBg(OrderCompleteCardInfoInitiateCollection card, Integer id) {
            // A null id changes nothing. A non-null id must name a color resource, which
            // ColorUtils.getColor resolves to a color int before setCardBackgroundColor applies
            // it.
            if (card != null && id != null) {
                CardView destCardRoot = card.getDestCardRoot();
                if (destCardRoot != null) {
                    destCardRoot.setCardBackgroundColor(ColorUtils.getColor(id.intValue()));
                }
            }

        }

    }
}
