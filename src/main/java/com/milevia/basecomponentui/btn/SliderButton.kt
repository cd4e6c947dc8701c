/*
 * A swipe-to-confirm control made of a draggable icon and a text label that move together. Each
 * layout pass calls setupTouch, which records where both views rest, starts a looping hint
 * animation on the icon and installs the drag listener. On release both views snap back, the
 * listener fires only if the label went far enough, and both slide in again from the left.
 */
package com.milevia.basecomponentui.btn

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.BounceInterpolator
import android.view.animation.OvershootInterpolator
import android.view.animation.TranslateAnimation
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.milevia.basecomponentui.R

class SliderButton : ConstraintLayout {

    private var tag: String = "SliderButton"
    lateinit var mImageView: RelativeLayout
    lateinit var mTvItem: TextView


    /**
     * Raw screen X of the previous touch event. Each move shifts the views by the difference from
     * it, and then it is updated.
     */
    @Volatile
    var lastX: Int = 0
    /**
     * Rest edges of the icon and label, read in setupTouch and used on ACTION_UP to put both views
     * back.
     */
    var mImageViewLift = 0
    var mImageViewRight = 0
    var mTvItemLift = 0
    var mTvItemRight = 0
    var mWidth = 0
    /**
     * Left edge of the label after the latest move. It is compared with the success threshold on
     * release and then reset to 0.
     */
    var mSliderDx = 0
    lateinit var slider_icon: RelativeLayout

    var animation: TranslateAnimation? = null
    private var mListener: ((intent: String, isSuccess: Boolean) -> Unit) =
        { _, _ -> }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.view_slider_button, this)
        mImageView = findViewById<RelativeLayout>(R.id.icon)
        mTvItem = findViewById<TextView>(R.id.button_tv_item)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.view_slider_button, this)
        mImageView = findViewById<RelativeLayout>(R.id.icon)
        mTvItem = findViewById<TextView>(R.id.button_tv_item)
    }

    fun setSliderListener(listener: (intent: String, isSuccess: Boolean) -> Unit) {
        mListener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setupTouch() {
        this.apply {
            mImageViewLift = mImageView.left
            mImageViewRight = mImageView.right
            Log.e(tag, "iconTouch: ${mImageView.left} right${mImageView.right}")
            mTvItemLift = mTvItem.left
            mTvItemRight = mTvItem.right
            startIconAnimation(mImageView.context, mImageView)
            mWidth = mTvItem.width
            mImageView.setOnTouchListener { view, event ->
                val nowX = event.rawX.toInt()
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        lastX = nowX
                        stopIconAnimation()
                    }

                    MotionEvent.ACTION_MOVE -> {
                        val dx = nowX - lastX
                        // Icon and label are shifted by the same delta, so they move as one piece.
                        view.layout(view.left + dx, view.top, view.right + dx, view.bottom)
                        mTvItem.layout(
                            mTvItem.left + dx,
                            mTvItem.top,
                            mTvItem.right + dx,
                            mTvItem.bottom
                        )
                        mSliderDx = mTvItem.left
                        lastX = nowX
                    }

                    MotionEvent.ACTION_UP -> {
                        view.visibility = View.INVISIBLE
                        mTvItem.visibility = View.INVISIBLE
                        view.layout(mImageViewLift, view.top, mImageViewRight, view.bottom)
                        mTvItem.layout(
                            mTvItemLift,
                            mTvItem.top,
                            mTvItemRight,
                            mTvItem.bottom
                        )
                        // Integer threshold of three fifths of the label width. With mWidth 500
                        // the bound is 500 / 5 * 3 = 300, so a label left edge of 301 or more
                        // counts as success.
                        val isSuccess = mSliderDx > (mWidth / 5 * 3)
                        if (isSuccess) {
                            mListener.invoke(mTvItem.text.toString(), true)
                        }
                        animateView(view, isSuccess)
                        animateView(mTvItem, isSuccess)
                        mSliderDx = 0
                        startIconAnimation(context, mImageView)
                    }
                }
                true
            }
        }
    }

    /**
     * Slides a view from mWidth pixels left of its place back to its place over one second,
     * overshooting on success and bouncing otherwise.
     */
    fun animateView(view: View?, isSuccess: Boolean) {
        val objectAnimator = ObjectAnimator.ofFloat(
            view, "translationX",
            -mWidth.toFloat(), 0F
        )
        AnimatorSet().apply {
            duration = 1000
            interpolator = if (isSuccess) OvershootInterpolator() else BounceInterpolator()
            play(objectAnimator)
            start()
        }.run {
            // Runs right after start, so views hidden on release are shown again while the slide
            // plays.
            view?.visibility = View.VISIBLE
        }
    }

    /**
     * Loads the hint translation, set to repeat forever and reverse on each cycle, and keeps it in
     * animation so stopIconAnimation can cancel it when a drag starts.
     */
    fun startIconAnimation(context: Context, mImageView: View) {
        animation =
            AnimationUtils.loadAnimation(context, R.anim.slider_button)
                    as TranslateAnimation
        // 设置重复时反向播放动画。
        animation?.repeatMode = Animation.REVERSE
        // 设置动画的重复次数，-1表示无限次重复。
        animation?.repeatCount = -1
        animation?.start()
        mImageView.startAnimation(animation)
    }


    fun stopIconAnimation() {
        animation?.cancel()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        setupTouch()
        //设置父窗口是否禁用事件拦截功能 true：不拦截子view  false：拦截
        requestDisallowInterceptTouchEvent(true)
    }

    companion object
}
