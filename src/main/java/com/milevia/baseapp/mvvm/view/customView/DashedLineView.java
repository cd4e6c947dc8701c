/*
 * Draws a vertical dashed gray line. onMeasure sizes the view through measureSize, halves the
 * width, and stores that width and the height in fields. onDraw creates the Paint, Path and
 * DashPathEffect on first use and strokes a line at half of the stored width, from a y equal to
 * that width down to the stored height.
 */
package com.milevia.baseapp.mvvm.view.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.milevia.driver.R;

public class DashedLineView extends View {
    public Path path;
    public Paint paint;
    /**
     * Holds half of measureSize's width result, and that half is the width the view reports.
     */
    public int measuredWidth;
    public int measuredHeight;
    public PathEffect pathEffect;



    public DashedLineView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    /**
     * EXACTLY uses the spec size, AT_MOST uses a fixed 100 and logs it, and UNSPECIFIED keeps the
     * 1000 default.
     */
    public final int measureSize(int measureSpec) {
        int measureSize = 1000;  //未指定模式时使用的默认大小
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        switch (mode) {
            case MeasureSpec.EXACTLY:     //当设置一个精确值或match_parent时 精确的知道View的尺寸
                measureSize = size;
                break;
            case MeasureSpec.AT_MOST:      //测量时当前View可以获得的最大尺寸 wrap_content时属于此模式
                measureSize = 100;
                LogUtils.d("使用默认值");
                break;
            case MeasureSpec.UNSPECIFIED:  //父容器对于此也没限制值得大小
                break;
        }
        return measureSize;
    }

    @Override
    public void onDraw(Canvas canvas) {//绘制自定义的view
        super.onDraw(canvas);
        //初始化画笔
        if (paint == null) {
            paint = new Paint();
        }
        paint.setStyle(Paint.Style.STROKE);  //设置画笔的风格为空心的
        // The stroke is 5 px wide.
        paint.setStrokeWidth(5);
        paint.setColor(ColorUtils.getColor(R.color.color_CCD7DF));
        if (path == null) {
            path = new Path();
        }
        // Example: a stored width of 20 gives x = 10, and the line runs from y = 20 to the stored
        // height.
        path.moveTo(measuredWidth / 2, measuredWidth);  //绘制路径的起点坐标

        path.lineTo(measuredWidth / 2, measuredHeight);
        if (pathEffect == null) {
            //初始化虚线形状矩阵，这样就可以控制虚线的长度
            pathEffect = new DashPathEffect(new float[]{10, 10}, 0);
        }
        //绘制虚线
        paint.setPathEffect(pathEffect);
        canvas.drawPath(path, paint);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int widthMeasure = measureSize(widthMeasureSpec);  //宽
        // Example: an exact width of 40 becomes a stored width of 20, so the line at x = 10 sits
        // in the middle of the 20 px view.
        measuredWidth = widthMeasure / 2;
        int heightMeasure = measureSize(heightMeasureSpec); //高
        this.measuredHeight = heightMeasure;
        setMeasuredDimension(measuredWidth, measuredHeight);  /*设置自定义View的宽高*/
    }

}
