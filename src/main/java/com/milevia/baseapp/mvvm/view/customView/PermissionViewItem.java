/*
 * One row in a permission list, with an icon, a title, a state text and a content text. Four
 * static data-binding adapters forward to a shared PermissionViewItemBindings instance, which
 * reaches the children through the public getters. Only the attribute-set constructor inflates the
 * layout and fills those fields, and any child replaced through a setter becomes the target of
 * later bindings. Every adapter skips a null value and a null item, so binding null keeps the
 * previous text or icon. The state binding also picks the state text's colour from that text.
 */
package com.milevia.baseapp.mvvm.view.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingAdapter;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.milevia.driver.R;

public final class PermissionViewItem extends ConstraintLayout {
    /**
     * Shared instance with no state of its own, reached by all four static adapters.
     */
    public static final PermissionViewItemBindings bindings = new PermissionViewItemBindings();

    private ImageView iconView;
    private TextView titleView;
    private TextView stateView;
    private TextView contentView;

    public PermissionViewItem(Context context) {
        super(context);
    }

    public PermissionViewItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The state text is found under the id locationTv, while the other three children use ids
        // matching their own names.
        View view = ViewGroup.inflate(context, R.layout.view_permission_item, this);
        iconView = (ImageView) view.findViewById(R.id.icon);
        titleView = (TextView) view.findViewById(R.id.title);
        stateView = (TextView) view.findViewById(R.id.locationTv);
        contentView = (TextView) view.findViewById(R.id.content);
    }

    public PermissionViewItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Static forwarders that let data binding call the shared instance; the arguments pass through
     * unchanged.
     */
    @BindingAdapter("contentView")
    public static void bindContentView(PermissionViewItem permissionViewItem, String bindingContent) {
        bindings.bindContentView(permissionViewItem, bindingContent);
    }

    @BindingAdapter("iconView")
    public static void bindIconView(PermissionViewItem permissionViewItem, Integer bindingIconView) {
        bindings.bindIconView(permissionViewItem, bindingIconView);
    }

    @BindingAdapter("stateView")
    public static void bindStateView(PermissionViewItem permissionViewItem, String bindingState) {
        bindings.bindStateView(permissionViewItem, bindingState);
    }

    @BindingAdapter("titleView")
    public static void bindTitleView(PermissionViewItem permissionViewItem, String bindingTitle) {
        bindings.bindTitleView(permissionViewItem, bindingTitle);
    }

    public final TextView getContentView() {
        return contentView;
    }

    public final ImageView getIconView() {
        return iconView;
    }

    public final TextView getStateView() {
        return stateView;
    }

    public final TextView getTitleView() {
        return titleView;
    }

    /**
     * These setters change which child the bindings write to; storing null makes the matching
     * binding do nothing.
     */
    public final void setContentView(TextView contentView) {
        this.contentView = contentView;
    }

    public final void setIconView(ImageView iconView) {
        this.iconView = iconView;
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        super.setOnClickListener(listener);
    }

    public final void setStateView(TextView stateView) {
        this.stateView = stateView;
    }

    public final void setTitleView(TextView titleView) {
        this.titleView = titleView;
    }

    public static final class PermissionViewItemBindings {
        public PermissionViewItemBindings() {}

        @BindingAdapter("contentView")
        public final void bindContentView(PermissionViewItem permissionViewItem, String bindingContent) {
            // Both the text and the item must be non-null; if either is null the content keeps its
            // previous text.
            if (bindingContent != null && permissionViewItem != null) {
                TextView contentView = permissionViewItem.getContentView();
                if (contentView != null) {
                    contentView.setText(bindingContent);
                }
            }
        }

        @BindingAdapter("iconView")
        public final void bindIconView(PermissionViewItem permissionViewItem, Integer bindingIconView) {
            if (bindingIconView != null && permissionViewItem != null) {
                ImageView iconView = permissionViewItem.getIconView();
                if (iconView != null) {
                    // The Integer is unboxed and resolved as a drawable resource ID through
                    // ResourceUtils, so it must name a drawable resource.
                    iconView.setImageDrawable(ResourceUtils.getDrawable(bindingIconView));
                }
            }
        }

        @BindingAdapter("stateView")
        public final void bindStateView(PermissionViewItem permissionViewItem, String bindingState) {
            // A null state skips both the text and the colour update, so the previous state's
            // colour stays as well.
            if (bindingState != null) {
                if (permissionViewItem != null) {
                    TextView stateView = permissionViewItem.getStateView();
                    if (stateView != null) {
                        stateView.setText(bindingState);
                    }
                }

                // The colour rests on an exact, whole-string equals: "去设置" gives R.color.black,
                // while any other text, including "去设置 " with a trailing space, gives
                // R.color.gray999.
                TextView stateView;
                int textColor;
                if (bindingState.equals("去设置")) {
                    // A null item or a missing state view returns before any colour is applied, in
                    // either branch.
                    if (permissionViewItem == null) {
                        return;
                    }
                    stateView = permissionViewItem.getStateView();
                    if (stateView == null) {
                        return;
                    }
                    textColor = R.color.black;
                } else {
                    if (permissionViewItem == null) {
                        return;
                    }
                    stateView = permissionViewItem.getStateView();
                    if (stateView == null) {
                        return;
                    }
                    textColor = R.color.gray999;
                }
                // ColorUtils.getColor turns the chosen resource ID into a colour int; this runs
                // only after the text update above.
                stateView.setTextColor(ColorUtils.getColor(textColor));
            }
        }

        @BindingAdapter("titleView")
        public final void bindTitleView(PermissionViewItem permissionViewItem, String bindingTitle) {
            // A null title or a null item leaves the current title in place.
            if (bindingTitle != null && permissionViewItem != null) {
                TextView titleView = permissionViewItem.getTitleView();
                if (titleView != null) {
                    titleView.setText(bindingTitle);
                }
            }
        }
    }
}
