/*
 * A fixed-length code entry field built on an EditText whose own text, background and cursor are
 * made transparent, so that all visible parts are painted by hand on the canvas. onDraw works out
 * a cell width from the view width, spacing and maxLength, then draws the cells, the typed or
 * masked characters and, optionally, a cursor in the cell after the last character. A touch down
 * opens the soft keyboard, or calls fallbackAction when the system keyboard is turned off. Each
 * text change starts or stops the blink animator and reports to onTextChange, and to onComplete
 * once the text reaches maxLength. The animator listener is added on attach and removed on detach,
 * and text changes are ignored while the view is detached.
 */
package com.milevia.basecomponentui

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.InputFilter
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText

class InputBoxView : AppCompatEditText {

    constructor(context: Context) : super(context) {
        // Property initializers run before this body, so initPaints sees the default maxLength and
        // cursorColor here.
        initPaints(context)
    }

    //属性自定义可选内容如下：
    //
    //    input_canvas_type: 绘制类型 (0 圆角线 1 矩形 2 圆角矩形) [0]
    //    input_canvas_style: 绘制风格 (0 线条 1 填充 2 组合) [0]
    //    input_background: 绘制颜色 [0x888888]
    //    input_select_background: 选中颜色 [0]
    //    input_radius: 绘制半径 [5]
    //    input_line_height: 绘制线条的高度 [2]
    //    input_length: 最大长度 [6]
    //    input_spacing: 输入框线条摆放间距 [20]
    //    input_text_color: 输入的文字颜色 [Color.BLACK]
    //    input_text_size: 输入的文字大小 [28]
    //    input_text_type: 输入的文字类型 (0 正常显示 1 星号 2 圆点) [0]
    //    input_is_cursor：是否显示光标 [true]
    //    input_cursor_direction: 光标方向 (true 竖线 false 下划线) [true]
    //    input_cursor_width: 光标宽度 [2]
    //    input_cursor_color: 光标颜色 [Color.BLACK]
    //    input_cursor_spacing: 光标间隔 [20]
    //    input_cursor_is_twinkle： 是否闪烁 [true]
    //    input_is_android_keyboard: 是否是系统键盘 [true]
    //    回调设置如下：
    //
    //    onComplete： 当输入完成时的回调[String]
    //    onTextChange: 当输入的内容改变时的回调[String]
    //    fallbackAction: 回调动作[function]
    //       1. Text paint center is not same with view center, it's because pain draw text with origin at baseline.

    @SuppressLint("Recycle")
    constructor(context: Context, set: AttributeSet?) : super(context, set) {
        // Each attribute falls back to the field's current default, except the text and cursor
        // colors, which fall back to Color.BLACK.
        val typedArray = context.obtainStyledAttributes(set, R.styleable.InputBoxView)
        canvasType = typedArray.getInt(R.styleable.InputBoxView_input_canvas_type, canvasType)
        canvasStyle = typedArray.getInt(R.styleable.InputBoxView_input_canvas_style, canvasStyle)
        backgroundColor = typedArray.getColor(
            R.styleable.InputBoxView_input_background, backgroundColor
        )
        selectBackground = typedArray.getColor(
            R.styleable.InputBoxView_input_select_background,
            selectBackground
        )
        cornerRadius = typedArray.getDimension(R.styleable.InputBoxView_input_radius, cornerRadius)
        lineHeight = typedArray.getDimension(R.styleable.InputBoxView_input_line_height, lineHeight)
        // Read before initPaints, which builds the LengthFilter from this value.
        maxLength = typedArray.getInt(R.styleable.InputBoxView_input_length, maxLength)
        spacing = typedArray.getDimension(R.styleable.InputBoxView_input_spacing, spacing)
        textColor =
            typedArray.getColor(R.styleable.InputBoxView_input_text_color, Color.BLACK)
        textSize = typedArray.getDimension(R.styleable.InputBoxView_input_text_size, textSize)
        textType = typedArray.getInt(R.styleable.InputBoxView_input_text_type, textType)
        showCursor =
            typedArray.getBoolean(R.styleable.InputBoxView_input_is_cursor, showCursor)
        cursorDirection =
            typedArray.getBoolean(R.styleable.InputBoxView_input_cursor_direction, cursorDirection)
        cursorWidth =
            typedArray.getDimension(R.styleable.InputBoxView_input_cursor_width, cursorWidth)
        cursorColor =
            typedArray.getColor(R.styleable.InputBoxView_input_cursor_color, Color.BLACK)
        cursorSpacing =
            typedArray.getDimension(R.styleable.InputBoxView_input_cursor_spacing, cursorSpacing)
        cursorBlink =
            typedArray.getBoolean(R.styleable.InputBoxView_input_cursor_is_twinkle, cursorBlink)
        useAndroidKeyboard = typedArray.getBoolean(
            R.styleable.InputBoxView_input_is_android_keyboard,
            useAndroidKeyboard
        )

        // Reads the same attribute as cursorSpacing and falls back to it, so through this
        // constructor cursorInset always ends up equal to cursorSpacing.
        cursorInset = typedArray.getDimension(R.styleable.InputBoxView_input_cursor_spacing, cursorSpacing)
        initPaints(context)
    }

    /**
     * Cell i spans i*(cellWidth+spacing) to that plus cellWidth; with width 580, maxLength 6 and
     * spacing 20, cellWidth is 80 and cell 2 spans 200 to 280.
     */
    private fun drawBoxes(canvas: Canvas?) {
        paint.color = backgroundColor
        paint.strokeCap = Paint.Cap.ROUND
        for (i in 0 until maxLength) {
            val length = text.toString().length
            paint.style = when (canvasStyle) {
                1 -> Paint.Style.FILL
                2 -> Paint.Style.FILL_AND_STROKE
                else -> Paint.Style.STROKE
            }
            // The cell at index text length, the next one to fill, gets the select color; when the
            // text is full no index matches, so no cell is highlighted.
            if (selectBackground != 0) {
                paint.color = if (i == length) selectBackground else backgroundColor
            }
            val left = i * cellWidth + i * spacing
            val right = (i + 1) * cellWidth + i * spacing
            val bottom = height.toFloat()

            // Type 0 draws only a bottom bar lineHeight tall, types 1 and 2 fill the full height,
            // and any other value draws no cells.
            when (canvasType) {
                0 -> {
                    canvas?.drawRoundRect(
                        left,
                        bottom - lineHeight,
                        right,
                        bottom,
                        cornerRadius,
                        cornerRadius,
                        paint
                    )
                }

                1 -> {
                    canvas?.drawRect(left, 0f, right, bottom, paint)
                }

                2 -> {
                    canvas?.drawRoundRect(
                        left,
                        0f,
                        right,
                        bottom,
                        cornerRadius,
                        cornerRadius,
                        paint
                    )
                }
            }
        }
    }

    /**
     * Both the setContent buffer and the visible text are reset; setText then runs onTextChanged
     * with an empty string.
     */
    fun clear() {
        content = ""
        this.setText("")
    }

    /**
     * The cursor sits in the cell at index text length and is not drawn once the text is full.
     */
    private fun drawCursor(canvas: Canvas?) {
        run {
            cursorPaint.strokeWidth = cursorWidth
            cursorPaint.isAntiAlias = true
            val integer = text?.length ?: 0
            if (integer < maxLength) {
                if (cursorDirection) {
                    // Cell center: for 2 typed characters with the sizes above, 3*80 + 2*20 - 40 =
                    // 240, the middle of 200 to 280.
                    val end = (integer + 1) * cellWidth + (integer * spacing) - (cellWidth / 2)
                    // The vertical bar is inset by cursorSpacing from the top and the bottom.
                    canvas?.drawLine(end, cursorSpacing, end, height - cursorSpacing, cursorPaint)
                } else {
                    val end = (integer + 1) * cellWidth + (integer * spacing)
                    // The underline spans the cell, shortened by cursorSpacing at each end, and
                    // sits cursorInset above the bottom.
                    val start = end - this.cellWidth

                    canvas?.drawLine(
                        start + cursorSpacing,
                        height - cursorInset,
                        end - cursorSpacing,
                        height - cursorInset,
                        cursorPaint
                    )
                }
            }
        }
    }

    private fun drawText(canvas: Canvas?) {
        paint.style = Paint.Style.FILL
        paint.color = textColor
        paint.textSize = textSize
        if (!TextUtils.isEmpty(text)) {
            // Each character is centered in its own cell using its measured width, with the same
            // cell-center formula as the cursor.
            for (i in text!!.indices) {
                val s0 = text!![i].toString()
                val s = when (textType) {
                    1 -> "*"
                    2 -> "●"
                    else -> s0
                }
                val rect = Rect()
                // Bounds are taken from the displayed glyph; both the original and the mask are
                // one character long.
                paint.getTextBounds(s, 0, s0.length, rect)

                val w = paint.measureText(s)
                val left = (i + 1) * cellWidth + (i * spacing) - cellWidth / 2 - w / 2

                val height = rect.height()
                var top =
                    (height + this.height) / 2.0f
                if (textType == 1) {
                    // The star glyph sits high in its bounds, so it is pushed down by a third of
                    // the text size.
                    top += textSize / 3
                }
                canvas?.drawText(s, left, top, paint)
            }
        }
    }

    private fun hideKeyboard() {
        // A custom keypad has no soft input to hide.
        if (useAndroidKeyboard) {
            val inputManager =
                (context.getSystemService(Context.INPUT_METHOD_SERVICE)) as InputMethodManager
            inputManager.hideSoftInputFromWindow(windowToken, 0)
        }
    }

    private fun initPaints(context: Context) {
        setBackgroundColor(Color.TRANSPARENT)
        // Caps the stored text at maxLength, whatever the source.
        this.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        this.isFocusable = false // make sure we don't get keyboard on start
        setTextColor(Color.TRANSPARENT) // hide all cursors and stuff
        isCursorVisible = false

        paint = Paint().apply {
            style = Paint.Style.FILL
            isAntiAlias = true
        }
        // Stroke width and antialiasing are set in drawCursor; the color here is later toggled by
        // the blink animator.
        cursorPaint = Paint().apply {
            color = cursorColor
        }
    }

    private fun showKeyboard() {
        if (useAndroidKeyboard) {
            // Focus is enabled only on touch, because initPaints turns it off.
            this.isFocusable = true
            this.isFocusableInTouchMode = true
            // make sure it has focus
            this.requestFocus()
            var inputManager = context.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as? InputMethodManager ?: return

            inputManager.showSoftInput(this, InputMethodManager.SHOW_FORCED)
        } else {
            // With the system keyboard turned off, input is left to whatever fallbackAction does.
            fallbackAction?.let {
                it.invoke()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attached = true
        // A listener is added on every attach; onDetachedFromWindow removes all of them, so they
        // do not pile up over repeated attach cycles.
        if (cursorBlink) {
            if (!cursorAnimator.isRunning) {
                cursorAnimator.start()
            }
            // Each update toggles the cursor color and posts a redraw.
            cursorAnimator.addUpdateListener { animator ->
                updateCursorColor(this@InputBoxView, animator)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        attached = false
        if (cursorBlink) {
            // Ending the animator stops the posted redraws while the view is off screen.
            if (cursorAnimator.isRunning || cursorAnimator.isStarted) {
                cursorAnimator.end()
            }
            cursorAnimator.removeAllUpdateListeners()
        }

        hideKeyboard()
    }


    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Recomputed on each draw so that it follows the current width; all three draw steps
        // depend on it.
        cellWidth =
            (((width).toFloat() - spacing * (maxLength - 1)) / maxLength)
        drawBoxes(canvas)
        drawText(canvas)
        if (showCursor) {
            drawCursor(canvas)
        }
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val desiredHeight = 96
        val heightSize = measuredHeight
        var height = desiredHeight
        // Under AT_MOST, such as wrap_content, the height is forced to 96 px; otherwise the height
        // from super is kept.
        if (heightMode != MeasureSpec.AT_MOST) {
            height = heightSize
        }
        setMeasuredDimension(measuredWidth, height)
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        super.onTextChanged(sequence, start, before, count)
        // Also returns early when the EditText constructor calls this before this class's
        // properties, including cursorAnimator, are set up.
        if (!attached) return
        if (cursorBlink) {
            val cursor = sequence?.length ?: 0
            // A full field shows no cursor, so blinking stops; deleting a character starts it
            // again.
            if (cursor >= maxLength) {
                if (cursorAnimator.isStarted || cursorAnimator.isRunning) {
                    cursorAnimator.end()
                }
            } else {
                if (!cursorAnimator.isRunning) {
                    cursorAnimator.start()
                }
            }
        }
        val inputString = "${sequence}"
        // onComplete runs on every change that leaves the text at exactly maxLength, before
        // onTextChange.
        if (inputString.length == maxLength) {
            onComplete?.invoke(inputString)
        }
        onTextChange?.invoke(inputString)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            showKeyboard();
            this.text?.let {
                // Moves the caret to the end so that new input appends rather than inserts.
                setSelection(it.length)
            }
            // Returning false for ACTION_DOWN means this view does not receive the rest of that
            // gesture.
            return false
        } else {
            return super.onTouchEvent(event)
        }
    }

    /**
     * Appends to its own buffer rather than to the current text; keyboard typing does not update
     * this buffer, only this method and clear do.
     */
    fun setContent(content: String) {
        if (this.content.length < maxLength) {
            this.content = this.content + content
            this.setText(this.content)
        }
    }

    var onComplete: ((String) -> Unit)? = null
    var onTextChange: ((String) -> Unit)? = null
    var fallbackAction: (() -> Unit)? = null
    private lateinit var paint: Paint
    private lateinit var cursorPaint: Paint
    private var useAndroidKeyboard: Boolean = true
    private var attached: Boolean = false
    /**
     * Buffer used only by setContent and clear.
     */
    private var content: String = ""

    private var maxLength = 6
    /**
     * Set in onDraw; zero until the first draw.
     */
    private var cellWidth: Float = 0f
    private var canvasType: Int = 0
    private var canvasStyle: Int = 0
    private var backgroundColor = Color.GRAY
    private var selectBackground: Int = 0
    private var cornerRadius = 5f
    private var lineHeight = 2f
    private var spacing = 20f
    private var textSize = 28f
    private var textColor = Color.BLACK
    private var textType = 0
    private var showCursor = true
    private var cursorDirection = true
    private var cursorWidth = 2f
    private var cursorColor = Color.BLACK
    private var cursorSpacing = 20f
    private var cursorBlink = true
    private var cursorInset = 10f
    /**
     * IntEvaluator truncates, so the value is 0 while the interpolated fraction is below one half,
     * and 1 or 2 after that; the cursor is hidden for about the first half of each 1000 ms cycle.
     */
    private val cursorAnimator = ValueAnimator.ofInt(0, 2).apply {
        duration = 1000
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.RESTART
    }

    companion object {
        /**
         * Value 0 hides the cursor, and any other value restores cursorColor.
         */
        private fun updateCursorColor(view: InputBoxView, animator: ValueAnimator) {
            val value = animator.animatedValue as Int
            if (value == 0) {
                view.cursorPaint.color = Color.TRANSPARENT
            } else {
                view.cursorPaint.color = view.cursorColor
            }
            view.postInvalidate()
        }
    }
}
