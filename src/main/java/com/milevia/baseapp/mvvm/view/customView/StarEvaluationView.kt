/*
 * Shows a title above a horizontal list of grade options and reports taps on them. setContent must
 * run first: it sets the listener, the layout manager and the adapter that showResult later casts
 * and updates. Each tap passes the tapped option's grade and whether showResult has already been
 * called. This lets the caller tell a first rating from a tap made after the result is shown.
 */
package com.milevia.baseapp.mvvm.view.customView

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.milevia.baseapp.mvvm.model.data.bean.GradeOption
import com.milevia.baseapp.mvvm.view.adapter.StarEvaluationAdapter
import com.milevia.driver.R

import java.util.ArrayList

class StarEvaluationView : ConstraintLayout {

    private lateinit var mEvaluationRecyclerView: RecyclerView
    private lateinit var titleTextView: TextView
    /**
     * Null until setContent or setOnGradeClickListener runs; taps before then are ignored.
     */
    private var clickListener: ((Boolean, Int) -> Unit)? = null
    /**
     * Set by showResult and never cleared; it becomes the first argument of every later click
     * callback.
     */
    private var evaluated = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val view = ViewGroup.inflate(context, R.layout.view_star_evaluation, this)
        mEvaluationRecyclerView = view.findViewById(R.id.evaluationRecyclerView)
        titleTextView = view.findViewById(R.id.title)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * resId is the item layout handed to the adapter; callers can swap it and keep the default
     * otherwise.
     */
    fun setContent(
        title: String,
        contentList: ArrayList<GradeOption>,
        onClickListener: (interaction: Boolean, grade: Int) -> Unit,
        resId: Int = R.layout.star_evaluation_view_item
    ) {
        setOnGradeClickListener(onClickListener)
        titleTextView.text = title
        val layoutManager = LinearLayoutManager(mEvaluationRecyclerView.context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mEvaluationRecyclerView.layoutManager = layoutManager
        // Each call builds a new adapter over contentList and replaces any earlier one.
        mEvaluationRecyclerView.adapter = StarEvaluationAdapter(resId, contentList).apply {
            setOnItemClickListener { adapter, view, position ->
                onItemClick(this@StarEvaluationView, adapter, view, position)
            }
        }
    }

    fun setOnGradeClickListener(onClickListener: (interaction: Boolean, grade: Int) -> Unit) {
        this.clickListener = onClickListener
    }


    /**
     * The adapter must already be a StarEvaluationAdapter from setContent, because the cast below
     * assumes it.
     */
    fun showResult(grade: Int, message: String = "感谢您的评价") {
        evaluated = true
        titleTextView.text = message
        with(mEvaluationRecyclerView.adapter as StarEvaluationAdapter) {
            setSelectedGrade(grade)
            // A full refresh so that every item redraws against the newly selected grade.
            notifyDataSetChanged()
        }
    }

    companion object {
        private fun onItemClick(
            starEvaluationView: StarEvaluationView,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            // The tapped item is cast to GradeOption, matching the list setContent gave the
            // adapter; nothing happens if no listener is set.
            starEvaluationView.clickListener?.let {
                it(
                    starEvaluationView.evaluated,
                    (adapter.getItem(position) as GradeOption).grade
                )
            }
        }
    }
}
