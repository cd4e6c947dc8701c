/*
 * Bridges the end of the popup's button pulse back into the popup, which then runs its content
 * sequence again through showContentAfterAnimation.
 */
package com.milevia.baseapp.mvvm.view.customView;

import android.animation.Animator;
import android.animation.AnimatorSet;

public final class ShowContentListener implements Animator.AnimatorListener {
	public final TianJiangWelfare welfare;
	public final AnimatorSet animSet;

	public ShowContentListener(TianJiangWelfare welfare, AnimatorSet animatorSet) {
		this.welfare = welfare;
		this.animSet = animatorSet;
	}

	@Override
	public void onAnimationCancel(Animator animation) {
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		TianJiangWelfare.showContentAfterAnimation(welfare);
		// Each pulse adds a fresh listener to the same set, so clearing here keeps earlier
		// listeners from firing on later pulses.
		animSet.removeAllListeners();
	}

	@Override
	public void onAnimationRepeat(Animator animation) {
	}

	@Override
	public void onAnimationStart(Animator animation) {
	}
}
