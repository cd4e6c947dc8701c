/*
 * Builds a reusable top bar by inflating R.layout.view_bar into this ConstraintLayout, keeping the
 * divider line, then reading the BarView XML attributes to set the left and right icons, the title
 * and the right-hand title. The two title views and the line are cached in fields whose getters
 * throw until they are assigned, so the constructor's steps must finish before any title or line
 * method is used. After construction, callers change text, visibility, text colour and click
 * listeners on the inflated children.
 */
package com.milevia.basecomponentui.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.milevia.basecomponentui.R;

@Keep
public final class BarView extends ConstraintLayout {
    /**
     * Passes null attributes, so every lookup in initXml resolves with no XML values and falls
     * back to the defaults given there.
     */
    public BarView(Context context) {
        this(context, null);
    }

    public BarView(Context context, AttributeSet attrs) {
        super(context,attrs);
        // Inflating with this as the root adds the layout's children to this bar and returns this
        // bar, so the cast and the lookups search this bar's own subtree.
        ViewGroup view =  (ViewGroup) inflate(context,R.layout.view_bar,this);
        // The line is stored before initXml runs, and getLine throws while this field is still
        // null.
        setLine(view.findViewById(R.id.line));
        initXml(context, attrs);
    }

    /**
     * Every title method goes through this getter, so each fails with IllegalStateException
     * instead of a NullPointerException while the field is null.
     */
    public final TextView getTitleView() {
        TextView titleView = this.titleView;
        if (titleView != null) {
            return titleView;
        } else {
            // Accessed before initXml assigned the view
            throw new IllegalStateException("titleView has not been initialized");
        }
    }

    public final void setTitleView( TextView titleView) {
        this.titleView = titleView;
    }

    /**
     * Same guard as getTitleView, for the right-hand title used by initXml and
     * setStatusBarLightMode.
     */
    public final TextView getRightTitleView() {
        TextView rightTitleView = this.rightTitleView;
        if (rightTitleView != null) {
            return rightTitleView;
        } else {
            throw new IllegalStateException("rightTitleView has not been initialized");
        }
    }

    public final void setRightTitleView( TextView rightTitleView) {
        this.rightTitleView = rightTitleView;
    }

    /**
     * Public fields read through guarded getters; code reading the fields directly sees null
     * before initXml, where the getters throw.
     */
    public TextView titleView;
    public TextView rightTitleView;

    public final void setLine(View line) {
        this.line = line;
    }

    /**
     * Throws IllegalStateException while line is null, including after setLine((View) null).
     */
    public final View getLine() {
        View line = this.line;
        if (line != null) {
            return line;
        } else {
            throw new IllegalStateException("line has not been initialized");
        }
    }

    public View line;


    /**
     * Applies the attributes in order: left icon, title, right icon, right title. Each TextView is
     * stored before its getter is called, because the getter throws on null. Missing attributes
     * give item_view icons that are visible, colour -1 (opaque white) for both texts, a visible
     * title and a hidden right title. The TypedArray is recycled last and must not be read after
     * that.
     */
    private final void initXml(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BarView);
        View view = this.findViewById(R.id.bar_iv_leftNav);
        this.setImageView((ImageView)view, a.getResourceId(R.styleable.BarView_left_nave_icon_src, R.drawable.item_view), a.getBoolean(R.styleable.BarView_left_nave_icon_src_visibility, true));
        view = this.findViewById(R.id.bar_tv_title);
        this.setTitleView((TextView)view);
        this.setTextView(this.getTitleView(), a.getString(R.styleable.BarView_title_text_title), a.getColor(R.styleable.BarView_title_text_color, -1), a.getBoolean(R.styleable.BarView_title_text_title_visibility, true));
        view = this.findViewById(R.id.bar_iv_rightNav);
        this.setImageView((ImageView)view, a.getResourceId(R.styleable.BarView_right_bar_nave_icon_src, R.drawable.item_view), a.getBoolean(R.styleable.BarView_right_bar_nave_icon_src_visibility, true));
        view = this.findViewById(R.id.bar_tv_rightTitle);
        this.setRightTitleView((TextView)view);
        this.setTextView(this.getRightTitleView(), a.getString(R.styleable.BarView_right_bar_title_tv_text), a.getColor(R.styleable.BarView_right_bar_title_tv_text_color, -1), a.getBoolean(R.styleable.BarView_right_bar_title_tv_text_visibility, false));
        a.recycle();
    }



    /**
     * icon is the boxed id from getResourceId, which already carries the item_view fallback. true
     * maps to 0 (View.VISIBLE) and false to 8 (View.GONE), so a hidden icon also takes no layout
     * space.
     */
    private final void setImageView(ImageView imageView, Integer icon, boolean visibility) {
        if (icon != null) {
            imageView.setImageResource(icon.intValue());
        }

        byte isVisibility;
        if (visibility) {
            isVisibility = 0;
        } else {
            isVisibility = 8;
        }

        imageView.setVisibility(isVisibility);
    }

    /**
     * The colour is always applied, but text only when it is non-null, so a missing attribute
     * leaves the layout's own text in place. Visibility maps true to 0 (VISIBLE) and false to 8
     * (GONE).
     */
    private final void setTextView(TextView text, String title, int titleColor, boolean isVisibility) {
        text.setTextColor(titleColor);
        if (title != null) {
            text.setText(title);
        }

        byte visibility;
        if (isVisibility) {
            visibility = 0;
        } else {
            visibility = 8;
        }

        text.setVisibility(visibility);
    }

    /**
     * Only the left navigation icon is shown or set GONE here; the titles and the right icon keep
     * their current visibility.
     */
    public final void setVisibility( boolean title) {
        int visibility = title ? 0 : 8;

            ImageView leftNav = (ImageView)this.findViewById(R.id.bar_iv_leftNav);
            leftNav.setVisibility(visibility);

    }

    /**
     * Throws IllegalStateException if called before the title view has been cached.
     */
    public final void setTitle(String text) {
            this.getTitleView().setText(text);

    }

    /**
     * Flag overload of setLine: true shows the divider and false makes it GONE, which removes its
     * space from the layout.
     */
    public final void setLine(boolean visible) {
            this.getLine().setVisibility(visible ? 0 : 8);

    }

    /**
     * Each click setter looks its child up by id on every call and replaces any listener that was
     * set on that view before.
     */
    public final void rightNavOnClick(View.OnClickListener leftNavOnClickListener) {
        ((ImageView) findViewById(R.id.bar_iv_rightNav)).setOnClickListener(leftNavOnClickListener);
    }

    public final void rightTitleOnClick(View.OnClickListener leftNavOnClickListener) {
        ((TextView) findViewById(R.id.bar_tv_rightTitle)).setOnClickListener(leftNavOnClickListener);
    }

    public final void leftNavOnClick(View.OnClickListener leftNavOnClickListener) {
        ((ImageView) findViewById(R.id.bar_iv_leftNav)).setOnClickListener(leftNavOnClickListener);
    }

    /**
     * light gives both titles -16777216 (opaque black, 0xFF000000); otherwise they get -1 (opaque
     * white), the same as the XML default colour. The icons keep their images.
     */
    public final void setStatusBarLightMode(boolean light) {
        if (light) {
            this.getTitleView().setTextColor(-16777216);
            this.getRightTitleView().setTextColor(-16777216);
        } else {
            this.getTitleView().setTextColor(-1);
            this.getRightTitleView().setTextColor(-1);
        }

    }
}
