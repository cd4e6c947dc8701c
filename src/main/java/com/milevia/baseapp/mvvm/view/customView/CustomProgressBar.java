/*
 * Draws a horizontal progress bar: a light rounded track across the content width, a
 * primary-colored fill in proportion to progress from 0 to 100, and a small white rounded thumb
 * with a white shadow just inside the end of the fill. onMeasure stores contentWidth, onDraw
 * scales it by progress, and setProgress clamps the value and requests a redraw. Every shape is
 * centered vertically and drawn with one shared Paint, whose stroke width sets each shape's
 * height.
 */
package com.milevia.baseapp.mvvm.view.customView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.milevia.driver.R;

public class CustomProgressBar extends View {

    public Paint paint;
    public int progress;
    public int contentWidth;

    /**
     * 8dp: the height of both the track and the fill.
     */
    public int barHeight = SizeUtils.dp2px(8f);
    /**
     * 6dp: the height of the thumb.
     */
    public int thumbStrokeWidth    = SizeUtils.dp2px(6f);

    public float cornerRadius;
    public float dotRadius;

    public CustomProgressBar(Context context) {
        super(context);
        initPaint();
    }

    public CustomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public CustomProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public final void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLUE);
        paint.setStyle(Paint.Style.FILL);
        // The style is FILL, so the stroke width does not draw a stroke. onDraw reads it back only
        // to get the shape heights.
        paint.setStrokeWidth(barHeight);

        cornerRadius = SizeUtils.dp2px(4f);
        dotRadius = SizeUtils.dp2px(3f);
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Example: contentWidth 300 and progress 40 give 300*40/100 = 120 px. Multiplying before
        // dividing avoids the integer truncation that 40/100 = 0 would cause.
        int progressWidth = contentWidth * progress / 100;


        // The shadow added for the thumb in the previous draw is cleared here, so the track and
        // fill are drawn without it.
        paint.clearShadowLayer();
        paint.setStrokeWidth(barHeight);
        paint.setColor(ColorUtils.getColor(R.color.EAF0FF));
        // Top and bottom are half the stroke width above and below the center, where getHeight()/2
        // is integer division.
        RectF backgroundRect = new RectF(getPaddingLeft(), getHeight() / 2 - paint.getStrokeWidth() / 2, getPaddingLeft() + contentWidth, getHeight() / 2 + paint.getStrokeWidth() / 2);
        canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, paint);

        paint.setColor(ColorUtils.getColor(R.color.colorPrimary));
        RectF progressRect = new RectF(getPaddingLeft(), getHeight() / 2 - paint.getStrokeWidth() / 2, getPaddingLeft() + progressWidth, getHeight() / 2 + paint.getStrokeWidth() / 2);
        canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, paint);



        paint.setStrokeWidth(thumbStrokeWidth);
        paint.setShadowLayer(SizeUtils.dp2px(2f), 0, 0, Color.WHITE);
        paint.setColor(Color.WHITE);
        // The thumb runs from 9dp to 3dp left of the fill's end, so it is 6dp wide. At progress 0
        // it starts left of the left padding.
        RectF dotRect = new RectF(getPaddingLeft() + progressWidth - SizeUtils.dp2px(9f), getHeight() / 2 - paint.getStrokeWidth() / 2, getPaddingLeft() + progressWidth - SizeUtils.dp2px(3f), getHeight() / 2 + paint.getStrokeWidth() / 2);
        canvas.drawRoundRect(dotRect, dotRadius, dotRadius, paint);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // The spec size is used whatever the mode, so wrap_content takes the full width the parent
        // allows.
        contentWidth = width -getPaddingLeft()-getPaddingRight();
        setMeasuredDimension(width, height);
    }

    /**
     * Example: 150 is stored as 100 and -5 as 0.
     */
    public void setProgress(int progress) {
        if (progress < 0) {
            progress = 0;
        }
        if (progress > 100) {
            progress = 100;
        }
        this.progress = progress;
        invalidate();
    }

}
