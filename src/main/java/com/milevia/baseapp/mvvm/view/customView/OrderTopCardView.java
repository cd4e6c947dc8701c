/*
 * A card at the top of an order screen, holding a clickable navigation area, an origin text and an
 * icon-plus-text item. The four static data-binding adapters forward to one shared
 * OrderTopCardBindings instance, which reads the child views straight from the card's private
 * fields. Only the attribute-set constructor inflates the layout and fills those fields, so a card
 * built with the other constructors has null children and every adapter leaves it unchanged. The
 * item's text colour is chosen from the bound text itself.
 */
package com.milevia.baseapp.mvvm.view.customView;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingAdapter;

import com.blankj.utilcode.util.ColorUtils;
import com.milevia.basecomponentui.IconTextView;
import com.milevia.basecomponentui.IconTextViewVerySmall;
import com.milevia.driver.R;

public final class OrderTopCardView extends ConstraintLayout {
    /**
     * Shared instance with no state of its own; every static adapter below delegates to it.
     */
    public static final OrderTopCardBindings bindings = new OrderTopCardBindings();

    /**
     * These three stay null unless the (Context, AttributeSet) constructor ran; the binding
     * methods null-check them before use.
     */
    private LinearLayout naviLayout;
    private TextView originText;
    private IconTextViewVerySmall originItem;

    public OrderTopCardView(Context context) {
        super(context);
    }

    public OrderTopCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as root attaches the layout's views as children of the card, so the
        // findViewById calls below can find them.
        ViewGroup.inflate(context, R.layout.view_order_top_card, this);
        naviLayout = (LinearLayout) findViewById(R.id.order_top_navi);
        originText = (TextView) findViewById(R.id.order_tv_origin);
        originItem = (IconTextViewVerySmall) findViewById(R.id.view_order_top_card_origin_item);
    }

    public OrderTopCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Static entry points for data binding; each passes its arguments unchanged to the shared
     * bindings instance.
     */
    @BindingAdapter("naviClick")
    public static void bindNaviClick(OrderTopCardView orderTopCardView, View.OnClickListener naviClick) {
        bindings.bindNaviClick(orderTopCardView, naviClick);
    }

    @BindingAdapter("setItemText")
    public static void bindItemText(OrderTopCardView orderTopCardView, String text) {
        bindings.bindItemText(orderTopCardView, text);
    }

    @BindingAdapter("setItemTextIcon")
    public static void bindItemTextIcon(OrderTopCardView orderTopCardView, Integer iconId) {
        bindings.bindItemTextIcon(orderTopCardView, iconId);
    }

    @BindingAdapter("setOriginText")
    public static void bindOriginText(OrderTopCardView orderTopCardView, String text) {
        bindings.bindOriginText(orderTopCardView, text);
    }

    public static final class OrderTopCardBindings {
        public OrderTopCardBindings() {}

        @BindingAdapter("naviClick")
        public final void bindNaviClick(OrderTopCardView orderTopCardView, View.OnClickListener naviClick) {
            // Binding a null listener returns early, so an earlier listener on the navigation area
            // stays in place rather than being cleared.
            if (orderTopCardView == null || naviClick == null) return;
            LinearLayout naviLayout = orderTopCardView.naviLayout;
            if (naviLayout != null) {
                naviLayout.setOnClickListener(naviClick);
            }
        }

        @BindingAdapter("setItemText")
        public final void bindItemText(OrderTopCardView orderTopCardView, String text) {
            if (orderTopCardView == null || text == null) {
                return;
            }
            IconTextView.Companion iconTextBindings = IconTextView.companion;
            // The item is passed to the IconTextView helper before its own null check below, so
            // how a null item is handled here depends on that helper.
            iconTextBindings.setTextValue(orderTopCardView.originItem, text);

            IconTextView originItem = orderTopCardView.originItem;
            if (originItem != null) {
                TextView textTextView = originItem.getTextTextView();
                if (textTextView != null) {
                    // Passing a null typeface with BOLD makes the item's inner text bold in the
                    // default font family.
                    textTextView.setTypeface(null, Typeface.BOLD);
                }
            }
            // The colour depends only on whether the text contains the character 上: "A上B" resolves
            // to R.color.green1F9A66, while "AB" or an empty string resolves to
            // R.color.color_FF3B30.
            int textColor;
            if (text.contains("上")) {
                textColor = R.color.green1F9A66;
            } else {
                textColor = R.color.color_FF3B30;
            }
            // ColorUtils.getColor turns the resource ID chosen above into a colour int before it
            // reaches the item.
            iconTextBindings.setTextColor(orderTopCardView.originItem, ColorUtils.getColor(textColor));
        }

        @BindingAdapter("setItemTextIcon")
        public final void bindItemTextIcon(OrderTopCardView orderTopCardView, Integer iconId) {
            if (orderTopCardView == null || iconId == null) {
                return;
            }
            IconTextView.companion.setIconImageSrc(orderTopCardView.originItem, iconId);
        }

        @BindingAdapter("setOriginText")
        public final void bindOriginText(OrderTopCardView orderTopCardView, String text) {
            if (orderTopCardView == null || text == null) {
                return;
            }
            TextView originText = orderTopCardView.originText;
            if (originText != null) {
                originText.setText(text);
            }
        }
    }
}
