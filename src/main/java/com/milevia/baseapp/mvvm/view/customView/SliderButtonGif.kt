/*
 * Builds a drag-to-confirm slider. A touch listener on the icon row moves the icon and the label
 * together with the finger. On release it puts both back at their saved layout positions and
 * replays a slide-in animation. onLayout calls initSlider on every layout pass, which records the
 * resting edges and the label width that the touch handler later restores and compares against.
 * Dragging the label past three fifths of that width before ACTION_UP passes the label text to the
 * listener set by setSliderListener. A data-binding adapter sets the label from a status string
 * and, for two statuses, passes the current order number to an order handler.
 */
package com.milevia.baseapp.mvvm.view.customView

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import android.view.animation.OvershootInterpolator
import android.view.animation.TranslateAnimation
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter

import com.milevia.baseapp.mvvm.view.page.map.SliderButtonStatus
import com.milevia.driver.R

import j2.FcmOrderHandler

import order.CurrentOrderHolder

class SliderButtonGif : ConstraintLayout {
    private val tag = "SliderButton"
    lateinit var mImageView: RelativeLayout
    lateinit var slider_icon: RelativeLayout
    lateinit var mTvItem: TextView

    /**
     * Resting edges captured by initSlider; the touch handler lays the icon and label back out at
     * these on release.
     */
    var mImageViewLift = 0
    var mImageViewRight = 0
    var mTvItemLift = 0
    var mTvItemRight = 0
    /**
     * Label width read in initSlider; both the release threshold and the slide-in start offset are
     * derived from it.
     */
    var mWidth = 0
    @Volatile
    var lastX = 0
    /**
     * Label's current left edge during a drag; compared with the threshold on release, then
     * zeroed.
     */
    var mSliderDx = 0
    var animation: TranslateAnimation? = null
    /**
     * Starts as a no-op so a release before setSliderListener has nothing to call.
     */
    private var mListener: (String, Boolean) -> Unit = { s: String, b: Boolean -> }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        ViewGroup.inflate(context, R.layout.view_slider_button_gif, this)
        mImageView = findViewById(R.id.icon)
        mTvItem = findViewById(R.id.button_tv_item)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    companion object {
        @JvmStatic
        @BindingAdapter("buttonStatues")
        fun bindButtonStatus(view: SliderButtonGif?, buttonStatues: String?) {
            if (view != null) {
                // A null status clears the label.
                view.mTvItem.text = buttonStatues ?: ""
                // For these two statuses the current order number is passed on, skipped when there
                // is no current order or its number is empty.
                if (buttonStatues == SliderButtonStatus.GO_TO_COLLECT_PAYMENT.confirm ||
                    buttonStatues == SliderButtonStatus.CONFIRM_END_POINT.confirm
                ) {
                    val order_no = CurrentOrderHolder.getCurrentOrder()?.order_no ?: ""
                    if (order_no.isNotEmpty()) FcmOrderHandler.fcmClickOrder(order_no)
                }
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        private fun onTouch(slider: SliderButtonGif, v: View, e: MotionEvent): Boolean {
            // Raw coordinates are used because the icon moves under the finger, so a view-relative
            // X would shift with it.
            val mX = e.rawX.toInt()
            when (e.action) {
                MotionEvent.ACTION_DOWN -> {
                    slider.lastX = mX
                    slider.onTouchDown()
                }
                MotionEvent.ACTION_MOVE -> {
                    // Slide item when dragging
                    val deltaX = mX - slider.lastX
                    // Icon and label move by the same delta; for example, lastX 100 and mX 130
                    // shift both 30 px right.
                    v.layout(v.left + deltaX, v.top, v.right + deltaX, v.bottom)
                    with(slider.mTvItem) {
                        layout(left + deltaX, top, right + deltaX, bottom)
                    }
                    slider.mSliderDx = slider.mTvItem.left
                    slider.lastX = mX
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Reset UI
                    v.visibility = View.INVISIBLE
                    slider.mTvItem.visibility = View.INVISIBLE
                    v.layout(
                        slider.mImageViewLift,
                        v.top,
                        slider.mImageViewRight,
                        v.bottom
                    )
                    slider.mTvItem.layout(
                        slider.mTvItemLift,
                        slider.mTvItem.top,
                        slider.mTvItemRight,
                        slider.mTvItem.bottom
                    )
                    var overshoot = false
                    // With a 500 px label, 500 / 5 * 3 is 300 by integer division, so the label's
                    // left edge must pass 300. ACTION_CANCEL never confirms.
                    if (e.action == MotionEvent.ACTION_UP && slider.mSliderDx > slider.mWidth / 5 * 3) {
                        slider.mListener(slider.mTvItem.text.toString(), true)
                        overshoot = true
                    }
                    // Both views start at -mWidth and settle at 0, with an overshoot after a
                    // confirm and a bounce otherwise.
                    slider.animateTo(
                        v, overshoot = overshoot
                    )
                    slider.animateTo(slider.mTvItem, overshoot = overshoot)
                    slider.mSliderDx = 0
                    slider.resetSlider(slider.context, slider.mImageView)
                }
            }
            // Consuming every event, ACTION_DOWN included, keeps the move and up events coming to
            // this listener.
            return true
        }
    }

    fun setSliderListener(listener: (String, Boolean) -> Unit) {
        this.mListener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    fun initSlider() {
        // Runs on every layout pass, so the rest positions are read again each time.
        mImageViewLift = mImageView.left
        mImageViewRight = mImageView.right
        Log.e(tag, "iconTouch: ${mImageView.left} right${mImageView.right}")
        mTvItemLift = mTvItem.left
        mTvItemRight = mTvItem.right

        resetSlider(mImageView.context, mImageView)
        mWidth = mTvItem.width
        // Each call replaces the previous touch listener rather than adding another.
        mImageView.setOnTouchListener { v: View, e: MotionEvent ->
            onTouch(this, v, e)
        }
    }

    fun animateTo(view: View?, overshoot: Boolean) {
        // translationX is separate from the layout position the touch handler restores, so the
        // view slides in from one label width left of its resting place.
        val animator = ObjectAnimator.ofFloat(view, "translationX", -mWidth.toFloat(), 0f)
        val animatorSet = AnimatorSet()
        animatorSet.duration = 1000
        animatorSet.interpolator =
            if (overshoot) OvershootInterpolator() else BounceInterpolator()
        animatorSet.play(animator)
        animatorSet.start()
        // Views hidden on release become visible as the animation starts.
        view?.visibility = View.VISIBLE
    }

    fun resetSlider(context: Context, view: View) {}

    // Stops the running animation and drops the listener so the view holds no references
    fun release() {
        animation?.cancel()
        animation = null
        if (::mImageView.isInitialized) mImageView.setOnTouchListener(null)
        mListener = { _: String, _: Boolean -> }
    }

    fun onTouchDown() {}

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        initSlider()
        // Asks ancestors not to intercept touches, so a horizontal drag is not taken over by a
        // scrolling parent.
        requestDisallowInterceptTouchEvent(true)
    }
}
