/*
 * Draws a pulsing ripple, a filled core circle with an optional centred bitmap, surrounded by
 * rings that grow outward and fade. The parallel lists alphas and radii hold one entry per ring.
 * Each onDraw paints every ring, then advances it by diffuseSpeed, adds a new ring once the newest
 * has spread far enough, and drops the oldest when the list reaches 8. While animating is true,
 * onDraw requests the next frame itself. The overridden invalidate lets that loop run only while
 * the window has focus, and regaining focus restarts it.
 */
package com.milevia.basecomponentui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

public class DiffuseView extends View {
    /**
     * Pixel divisor of maxWidth. A new ring starts once the newest ring's radius reaches maxWidth
     * / diffuseWidth.
     */
    public int diffuseWidth;
    /**
     * Pixel limit. A ring stops growing once its radius is at least twice this value.
     */
    public Integer maxWidth;
    /**
     * Amount added to each ring's radius and subtracted from its alpha on every frame.
     */
    public int diffuseSpeed;
    public int color = getResources().getColor(R.color.colorAccent);
    public int coreColor = getResources().getColor(R.color.colorPrimary);
    public Bitmap coreBitmap;
    /**
     * Pixel radius of the core circle. Rings are drawn at coreRadius plus their own radius.
     */
    public float coreRadius = 150;
    /**
     * Only onDraw reads this flag, and only to schedule the next frame. The default of false draws
     * a single static frame per invalidation.
     */
    public boolean animating = false; // 是否开启动画
    public List<Integer> alphas = new ArrayList<>(); // 透明度 0-255
    public List<Integer> radii = new ArrayList<>();  // 扩散半径
    public Paint paint;

    public DiffuseView(Context context) {
        this(context, null);
    }

    public DiffuseView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public DiffuseView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Defaults are set before the styled attributes are read, so each ta.get call falls back
        // to them. maxWidth, diffuseWidth and coreRadius are given in dp and converted to px
        // below.
        maxWidth = 255;
        diffuseSpeed = 5;
        diffuseWidth = 3;

        // Must run before the first onDraw, because it seeds the first ring that onDraw reads
        // through radii.get(radii.size() - 1).
        initPaint();
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DiffuseView, defStyle, 0);
        color = ta.getColor(R.styleable.DiffuseView_diffuse_color, color);
        coreColor = ta.getColor(R.styleable.DiffuseView_diffuse_coreColor, coreColor);
        // The fallback is converted as well, so the default core radius is 150 dp, not 150 px.
        coreRadius = SizeUtils.dp2px(ta.getFloat(R.styleable.DiffuseView_diffuse_coreRadius, coreRadius));
        diffuseWidth = SizeUtils.dp2px(ta.getInt(R.styleable.DiffuseView_diffuse_width, diffuseWidth));
        maxWidth = SizeUtils.dp2px(ta.getInt(R.styleable.DiffuseView_diffuse_maxWidth, maxWidth));
        diffuseSpeed = ta.getInt(R.styleable.DiffuseView_diffuse_speed, diffuseSpeed);
        // -1 marks an absent coreImage attribute, and in that case no bitmap is decoded.
        int id = ta.getResourceId(R.styleable.DiffuseView_diffuse_coreImage, -1);
        if (id != -1) {
            coreBitmap = BitmapFactory.decodeResource(getResources(), id);
        }
        ta.recycle();
    }

    public final void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        // One ring at full opacity with radius 0, so the lists are never empty when drawn.
        alphas.add(255);
        radii.add(0);
    }

    @Override
    public void invalidate() {
        // Redraws are dropped while the window lacks focus, which pauses the self-scheduling loop
        // in onDraw.
        if (hasWindowFocus()) {
            super.invalidate();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        paint.setColor(color);
        // Index i refers to the same ring in both lists, so every add or remove must touch alphas
        // and radii together.
        for (int i = 0; i < alphas.size(); i++) {
            Integer alpha = alphas.get(i);
            paint.setAlpha(alpha);
            Integer radius = radii.get(i);
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, coreRadius + radius, paint);
            // Alpha never drops below 1, see the next line, so in practice only the radius limit
            // of maxWidth * 2 stops a ring.
            if (alpha > 0 && radius < maxWidth * 2) {
                // Fades by diffuseSpeed with a floor of 1. For example, 3 - 5 would be negative,
                // so the alpha becomes 1.
                alphas.set(i, alpha - diffuseSpeed > 0 ? alpha - diffuseSpeed : 1);
                radii.set(i, radius + diffuseSpeed);
            }
        }
        // Integer division, and a diffuseWidth of 0 makes it throw. At density 1 with maxWidth=255
        // and diffuseWidth=3 the threshold is 85, so with speed 5 a new ring appears every 17
        // frames.
        if (radii.get(radii.size() - 1) >= maxWidth / diffuseWidth) {
            alphas.add(255);
            radii.add(0);
        }

        // The ring is added before this check, so at most 7 rings remain after each draw.
        if (radii.size() >= 8) {
            radii.remove(0);
            alphas.remove(0);
        }

        // Alpha is reset because the loop left the last ring's alpha on the shared paint.
        paint.setAlpha(255);
        paint.setColor(coreColor);
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, coreRadius, paint);
        if (coreBitmap != null) {
            // Centres the bitmap by offsetting half its size from the view centre.
            canvas.drawBitmap(coreBitmap, getWidth() / 2 - coreBitmap.getWidth() / 2, getHeight() / 2 - coreBitmap.getHeight() / 2, paint);
        }
        if (animating) {
            invalidate();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Restarts drawing once focus returns, since invalidate calls made without focus were
        // ignored.
        if (hasWindowFocus) {
            invalidate();
        }
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setCoreColor(int coreColor) {
        this.coreColor = coreColor;
    }

    public void setCoreImage(int resId) {
        // Decodes at once on the calling thread. Like the other setters, it does not request a
        // redraw.
        coreBitmap = BitmapFactory.decodeResource(getResources(), resId);
    }

    public void setCoreRadius(int coreRadius) {
        // Takes pixels directly, with none of the dp conversion applied to the XML attribute.
        this.coreRadius = coreRadius;
    }

    public void setDiffuseSpeed(int diffuseSpeed) {
        this.diffuseSpeed = diffuseSpeed;
    }

    public void setDiffuseWidth(int diffuseWidth) {
        this.diffuseWidth = diffuseWidth;
    }

    public void setMaxWidth(int maxWidth) {
        // Takes pixels. It moves both the spawn threshold and the 2 * maxWidth growth limit.
        this.maxWidth = maxWidth;
    }

}
