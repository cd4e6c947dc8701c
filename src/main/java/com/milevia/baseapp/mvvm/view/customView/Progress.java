/*
 * Draws a horizontal progress bar: a fill view whose width is set as a fraction of a track view's
 * measured width, plus title, amount and status text and two background images. The two-argument
 * constructor inflates the layout, builds the stripe paint and binds each child view through its
 * setter; the getters throw until that binding has happened. Callers set the look with
 * updateProgressStyle and the fill with setProgress. A stripe bitmap is wrapped in a shader paint
 * that onDraw fills over the view; the bitmap is recycled on detach and decoded again on reattach.
 */
package com.milevia.baseapp.mvvm.view.customView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import logging.Logger;

import com.blankj.utilcode.util.ColorUtils;
import com.milevia.driver.R;

import kotlin.jvm.internal.Intrinsics;

public final class Progress extends ConstraintLayout {
    /**
     * Stripe image behind the paint's shader; recycled and set to null when the view is detached.
     */
    public Bitmap stripeBitmap;

    /**
     * Anti-aliased paint whose shader samples stripeBitmap; onDraw uses it.
     */
    public Paint paint;

    /**
     * Track whose measured width is the full-scale length that setProgress scales the fill
     * against.
     */
    public View progressAmountBg;

    /**
     * Fill view; setProgress changes only its layout width and visibility.
     */
    public View progressView;

    public ImageView progressBar;

    public TextView progressTextView;

    public TextView progressAmount;

    public ImageView progressBg1;

    public ImageView progressBg;

    public TextView title;

    /**
     * Only calls the superclass: no layout is inflated, no stripe paint is built and no child
     * views are bound.
     */
    public Progress(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Inflates first so the child views exist, then builds the stripe paint, then binds each
     * child. Every lookup is null-checked, so a layout lacking any of these ids throws during
     * construction.
     */
    public Progress(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        View view = ViewGroup.inflate(context, R.layout.view_progress, this);
        setupStripePaint();
        // 初始化视图
        View findViewById = view.findViewById(R.id.progressAmountBg);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.progressAmountBg)");
        setProgressAmountBg(findViewById);
        View findViewById2 = view.findViewById(R.id.progress);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.progress)");
        setProgressView(findViewById2);
        View findViewById3 = view.findViewById(R.id.progress_text);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.progress_text)");
        setProgressTextView((TextView) findViewById3);
        View findViewById4 = view.findViewById(R.id.progressAmount);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.progressAmount)");
        setProgressAmount((TextView) findViewById4);
        View findViewById5 = view.findViewById(R.id.title);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "view.findViewById(R.id.title)");
        setTitle((TextView) findViewById5);
        View findViewById6 = view.findViewById(R.id.progressBg);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "view.findViewById(R.id.progressBg)");
        setProgressBg((ImageView) findViewById6);
        View findViewById7 = view.findViewById(R.id.progressBg1);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "view.findViewById(R.id.progressBg1)");
        setProgressBg1((ImageView) findViewById7);
        View findViewById8 = view.findViewById(R.id.progressBar);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "view.findViewById(R.id.progressBar)");
        setProgressBar((ImageView) findViewById8);
    }

    /**
     * Like the one-argument constructor, this only calls the superclass and binds nothing.
     */
    public Progress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Tile modes decide what is drawn outside the bitmap's bounds.
     */
    public final BitmapShader createStripeShader(Bitmap bitmap, Shader.TileMode tmx, Shader.TileMode tmy) {

        return new BitmapShader(bitmap, tmx, tmy);
    }

    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG. With CLAMP in both directions the stripe image is not
     * repeated: any area beyond its size takes its edge pixels.
     */
    public final void setupStripePaint() {
        this.stripeBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.ic_task_progress_oblique_stripe);
        this.paint = new Paint(1);
        paint.setShader(createStripeShader(stripeBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
    }

    public final void setProgressAmountText(String maxMsg) {
        getProgressAmount().setText(maxMsg);
    }

    public final void setTitleText(String progressTitle) {
        getTitle().setText(progressTitle);
    }

    /**
     * Chooses one of three states from the fraction and sizes the fill as a share of the track's
     * current width. getWidth reports 0 before the first layout pass, so a call made earlier gives
     * a zero-width fill.
     */
    public final void setProgress(double progress, String currentMsg) {
        // At 1.0 or above, the fill takes the full track width and the status text becomes a fixed
        // completion label; currentMsg is not used in this branch.
        if (progress >= 1.0) {
            getProgressBg().setVisibility(View.VISIBLE);
            getProgressBg1().setVisibility(View.VISIBLE);
            getProgressTextView().setVisibility(View.VISIBLE);
            View view = getProgressView();
            if (view != null) {
                getProgressView().setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.width = getProgressAmountBg().getWidth();
                view.setLayoutParams(layoutParams);
                getProgressTextView().setText("已完成");
            }
        } else if (progress > 0.0) {
            getProgressView().setVisibility(View.VISIBLE);
            getProgressBg().setVisibility(View.VISIBLE);
            getProgressBg1().setVisibility(View.VISIBLE);
            getProgressTextView().setVisibility(View.VISIBLE);

            getProgressTextView().setText(currentMsg);
            View view2 = getProgressView();
            if (view2 != null) {
                ViewGroup.LayoutParams layoutParams = view2.getLayoutParams();
                // The cast truncates: a 300 px track at 0.25 gives 75 px, and at 0.333 gives 99 px
                // (99.9 cut down).
                int width = (int) (getProgressAmountBg().getWidth() * progress);
                Logger.log("宽度 " + width + " " + currentMsg);
                layoutParams.width = width;
                view2.setLayoutParams(layoutParams);
            }
        } else {
            // Reached for zero, negative values and NaN, since every comparison with NaN is false.
            // The fill is removed from layout (GONE), the images and text keep their space but are
            // hidden (INVISIBLE), and the fill width is reset to 0.
            Logger.log("setProgress " + progress);
            getProgressView().setVisibility(View.GONE);
            getProgressBg().setVisibility(View.INVISIBLE);
            getProgressBg1().setVisibility(View.INVISIBLE);
            getProgressTextView().setVisibility(View.INVISIBLE);
            getProgressTextView().setText(currentMsg);
            View view3 = getProgressView();
            if (view3 != null) {
                ViewGroup.LayoutParams layoutParams = view3.getLayoutParams();
                layoutParams.width = 0;
                view3.setLayoutParams(layoutParams);
            }
        }

    }

    /**
     * textColor is a color resource id resolved through ColorUtils, and widthViewId is a drawable
     * resource set as the bar's background. styleId only chooses between two image pairs: the red
     * popup background id picks the red pair, and every other id picks the blue pair.
     */
    public final void updateProgressStyle(String progressTitle, String maxMsg, int textColor, int widthViewId, int styleId) {
        Intrinsics.checkNotNullParameter(progressTitle, "progressTitle");
        Intrinsics.checkNotNullParameter(maxMsg, "maxMsg");
        setTitleText(progressTitle);
        setProgressAmountText(maxMsg);
        getProgressAmount().setTextColor(ColorUtils.getColor(textColor));
        getProgressBar().setBackgroundResource(widthViewId);
        if (styleId == R.drawable.ic_popup_red_bg) {
            getProgressBg().setImageResource(R.drawable.ic_popup_red_bg1);
            getProgressBg1().setImageResource(R.drawable.ic_popup_red_bg11);
        } else {
            getProgressBg().setImageResource(R.drawable.ic_popup_blue_bg1);
            getProgressBg1().setImageResource(R.drawable.ic_popup_blue_bg11);
        }
    }

    /**
     * Each getter below returns its bound view or throws the uninitialized-property exception when
     * the view-binding constructor was not used.
     */
    public final TextView getProgressAmount() {
        TextView textView = this.progressAmount;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("progressAmount");
        return null;
    }

    public final View getProgressAmountBg() {
        View view = this.progressAmountBg;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("progressAmountBg");
        return null;
    }

    public final ImageView getProgressBar() {
        ImageView imageView = this.progressBar;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("progressBar");
        return null;
    }

    public final ImageView getProgressBg() {
        ImageView imageView = this.progressBg;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("progressBg");
        return null;
    }

    public final ImageView getProgressBg1() {
        ImageView imageView = this.progressBg1;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("progressBg1");
        return null;
    }

    public final TextView getProgressTextView() {
        TextView textView = this.progressTextView;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("progressTextView");
        return null;
    }

    public final View getProgressView() {
        View view = this.progressView;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("progressView");
        return null;
    }

    public final TextView getTitle() {
        TextView textView = this.title;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("title");
        return null;
    }

    /**
     * Rebuilds the bitmap and paint only when a paint exists but the bitmap was cleared by a
     * detach. The first attach uses what the constructor built.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (paint != null && stripeBitmap == null) {
            setupStripePaint();
        }
    }

    /**
     * Frees the bitmap's pixel memory and clears the field so onAttachedToWindow knows to decode
     * it again. A bitmap that is already recycled is skipped.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (stripeBitmap != null && !stripeBitmap.isRecycled()) {
            stripeBitmap.recycle();
            stripeBitmap = null;
        }
    }

    /**
     * Fills the view's area, inset 10 px on each side, with the stripe shader; the inset is in raw
     * pixels, not scaled for density. This relies on paint, which only setupStripePaint creates.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制斜纹背景
        RectF rect = new RectF(10.0f, 10.0f, getWidth() - 10, getHeight() - 10);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(rect, paint);
    }

    /**
     * Logs the track width on every layout pass; the getter throws if the views were never bound.
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = getProgressAmountBg().getWidth();
        Logger.log("宽度 " + width);
    }

    /**
     * The setters reject null, which keeps the non-null contract the getters rely on.
     */
    public final void setProgressAmount(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.progressAmount = textView;
    }

    public final void setProgressAmountBg(View view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.progressAmountBg = view;
    }

    public final void setProgressBar(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        this.progressBar = imageView;
    }

    public final void setProgressBg(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        this.progressBg = imageView;
    }

    public final void setProgressBg1(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        this.progressBg1 = imageView;
    }

    public final void setProgressTextView(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.progressTextView = textView;
    }

    public final void setProgressView(View view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.progressView = view;
    }

    public final void setTitle(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.title = textView;
    }

}
