/*
 * Refreshes the loop order list when the user asks for it. If animate is set, it first spins the
 * arrow icon. It then puts the new list into the recycler view's adapter and has the fragment
 * check for an empty list.
 */
package com.milevia.baseapp.mvvm.view.page.home.fragment

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import com.milevia.baseapp.mvvm.view.adapter.OrderLoopListAdapter
import com.milevia.webservice.entity.NewOrderEntity

internal class HomeFragmentLoopUserRefreshClosure(
    private val animate: Boolean,
    private val fragment: HomeFragment
) : (ArrayList<NewOrderEntity>) -> Unit {
    override fun invoke(list: ArrayList<NewOrderEntity>) {
        if (animate) {
            val arrowIcon = fragment.mDatabind?.arrowIcon
            if (arrowIcon != null) {
                // Rotates 0 to 180 to 360 degrees in 500 ms; repeatCount 1 with RESTART plays it
                // twice, about one second in all.
                val animator = ObjectAnimator.ofFloat(arrowIcon, "rotation", 0f, 180f, 360f).apply {
                    repeatCount = 1
                    repeatMode = ValueAnimator.RESTART
                    interpolator = LinearInterpolator()
                    duration = 500
                }
                animator.start()
            }
        }
        // If the binding, recycler view or adapter is null, nothing is updated; a non-null adapter
        // must be an OrderLoopListAdapter.
        fragment.mDatabind?.recyclerView?.adapter?.let {
            val ada = it as OrderLoopListAdapter
            ada.setList(list)
            fragment.checkLoopListEmpty(ada)
        }
    }
}
