/*
 * Row whose title slides left to reveal a hidden area, driven by touch events on slideRoot. The
 * two-argument constructor inflates the layout, wires the listeners and copies slideRoot's
 * constraints into mConstraintSet. Every position change sets the titleRoot end margin in that set
 * and applies it. The first touch down measures and caches widths and margins. Moves then drag the
 * margin with the finger, and lifting the finger either snaps the row fully open or calls
 * hideSlide. The hind flag records whether the row is closed and selects which drag and snap
 * formulas apply.
 */
package com.milevia.baseapp.mvvm.view.customView

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.MarginLayoutParamsCompat

import logging.Logger

import com.milevia.driver.R

import kotlin.math.abs

class SlideView : ConstraintLayout, View.OnTouchListener {


    /**
     * Raw screen coordinates of the last ACTION_DOWN; every move and lift is measured against
     * these.
     */
    private var touchDownX = 0
    private var touchDownY = 0
    private var titleMarginStart = 0
    private var slideHindRootMarginStart = 0
    lateinit var slideHindRoot: View
    lateinit var slideRoot: ConstraintLayout
    lateinit var title: TextView
    lateinit var icon: ImageView
    lateinit var titleRoot: View
    lateinit var mConstraintSet: ConstraintSet

    // 隐藏的root的宽度
    var slideHindRootWidth = 0

    /**
     * True while the row is closed; it is set by hideSlide and cleared when a lift snaps the row
     * open.
     */
    @Volatile
    var hind = true
    var mHindOnClickListener: OnClickListener? = null

    constructor(context: Context) : super(context)
    /**
     * Acts as the "already measured" test on ACTION_DOWN, so if titleRoot's end margin in the
     * layout is 0, measurement repeats on every touch down.
     */
    private var titleMarginEnd = 0
    /**
     * Only this constructor initializes the lateinit views and mConstraintSet.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    ) {
        val view = inflate(context, R.layout.view_slide, this)
        slideHindRoot = view.findViewById(R.id.slideHindRoot)
        slideRoot = view.findViewById(R.id.slideRoot)
        titleRoot = view.findViewById(R.id.titleRoot)
        title = view.findViewById(R.id.title)
        icon = view.findViewById(R.id.icon)
        setupListeners()
        mConstraintSet = ConstraintSet()
        mConstraintSet.clone(slideRoot)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    /**
     * Closing puts the title's end margin back to the hidden area's start margin; the delay
     * argument is not read.
     */
    fun hideSlide(delay: Long = 0) {
        mConstraintSet.setMargin(R.id.titleRoot, ConstraintSet.END, slideHindRootMarginStart)
        mConstraintSet.applyTo(slideRoot)
        hind = true
    }

    fun setupListeners() {
        slideRoot.setOnTouchListener(this)
        slideHindRoot.setOnClickListener { onHindClick(it) }
    }


    /**
     * The registered listener receives this SlideView, not the tapped hidden area.
     */
    private fun onHindClick(it: View) {
        mHindOnClickListener?.onClick(this)
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        Logger.d("slideRoot${width} marginEnd${titleMarginEnd}")
        when (event!!.action) {
            MotionEvent.ACTION_UP -> {
                val moveX = event.rawX.toInt() - touchDownX
                // With width 200 and the row closed, a lift after moveX -120 opens it (120 > 100).
                // With the row open, it stays open while moveX < 100; moveX +150 gives 50 > 100,
                // which is false, so the row closes.
                if (if (hind) -moveX > slideHindRootWidth / 2 else slideHindRootWidth - moveX > slideHindRootWidth / 2) {
                    // 滑到头
                    if (moveX!=0){
                        // Open position: with titleMarginStart 16 and width 200, the end margin
                        // becomes 216.
                        mConstraintSet.setMargin(R.id.titleRoot, ConstraintSet.END, titleMarginStart + (slideHindRootWidth))
                        mConstraintSet.applyTo(slideRoot)
                        Logger.d("slideRoot->滑动结束 最大显示${moveX} marginStart${titleMarginStart}")
                        hind = false
                    }
                } else {
                    Logger.d("slideRoot->滑动结束 默认显示${moveX} width${slideHindRootWidth}")
                    hideSlide()
                }
                // Releases the parent-intercept lock that ACTION_MOVE set.
                requestDisallowInterceptTouchEvent(false)
                return true
            }

            MotionEvent.ACTION_DOWN -> {
                touchDownX = event.rawX.toInt()
                touchDownY = event.rawY.toInt()
                // 获取hind宽度
                if (titleMarginEnd == 0){
                    slideHindRootWidth = slideHindRoot.width
                    // 显示区 start
                    titleMarginStart = (titleRoot.layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginStart(it) } ?: 0
                    // 隐藏区 start
                    slideHindRootMarginStart = (slideHindRoot.layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginStart(it) } ?: 0
                    // This hard cast requires titleRoot to be laid out inside a ConstraintLayout.
                    titleMarginEnd = (titleRoot.layoutParams as ConstraintLayout.LayoutParams).marginEnd
                }
                Logger.d("slideRoot->按下${touchDownX}")
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                // Stops parents such as scrolling lists from taking over the gesture while
                // dragging horizontally.
                requestDisallowInterceptTouchEvent(true)
                val moveX = event.rawX.toInt() - touchDownX
                // Vertical drift beyond 100 px abandons the slide: the parent may intercept again
                // and the row closes.
                if (abs((event.rawY.toInt() - touchDownY)) > 100) {
                    // 防止和上下滑的工具冲突，滑动距离超过一定范围，退出
                    requestDisallowInterceptTouchEvent(false)
                    hideSlide()
                    return false
                }
                Logger.d("slideRoot->滑动${moveX}")
                if (hind){
                    // When closed, the row only follows a leftward drag past titleMarginStart and
                    // stops at the hidden width: with start 16 and width 200, moveX -80 gives
                    // margin 96, and moveX -210 leaves the margin unchanged.
                    if (moveX < -titleMarginStart){
                        if (slideHindRootWidth + moveX > 0) {
                            mConstraintSet.setMargin(
                                R.id.titleRoot, ConstraintSet.END, (titleMarginStart.toFloat() - moveX).toInt()
                            )
                        } else {
                            return true
                        }
                    } else {
                        return true
                    }
                } else {
                    // When open, the row only follows a rightward drag: with width 200 and hidden
                    // start 0, moveX 50 gives margin 150.
                    if (moveX > titleMarginStart){
                        if (slideHindRootWidth - moveX> 0) {
                            mConstraintSet.setMargin(
                                R.id.titleRoot, ConstraintSet.END, ((slideHindRootWidth+slideHindRootMarginStart).toFloat() - moveX).toInt()
                            )
                        } else {
                            return true
                        }
                    } else {
                        return true
                    }
                }
                // This is reached only when the branch above set a new margin.
                mConstraintSet.applyTo(slideRoot)
            }
        }
        // Any other action, such as ACTION_CANCEL, is consumed without changing the layout.
        return true
    }

    // 回调接口
    fun setHindOnClickListener(listener: OnClickListener?) {
        mHindOnClickListener = listener
    }
}
