/*
 * Full-screen welfare popup that plays a chain of one-shot GIFs and a button pulse until it is
 * dismissed. After show, doAfterShow calls showContent: theme 1 fills in the text and plays the
 * top GIF, while any other theme plays the full GIF, whose end callback then loads the top GIF.
 * When the top GIF ends, its callback bounces the collect button through the shared animSet, and
 * ShowContentListener then calls showContent again, which restarts the chain. onCreate must run
 * first because it binds the button. onDismiss tracks the event, detaches the GIF callbacks,
 * cancels the pulse and reports false through showState.
 */
package com.milevia.baseapp.mvvm.view.customView;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.milevia.driver.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

import tracking.CouponsTrackHelper;

import views.ViewUtils;

public final class TianJiangWelfare extends FullScreenPopupView {
	/**
	 * Last loaded full GIF, kept so that onDismiss can unregister its callback.
	 */
	public GifDrawable fullGif;
	/**
	 * Last loaded top GIF; its end callback unregisters itself before starting the pulse.
	 */
	public GifDrawable topGif;
	/**
	 * Called with the popup when the collect button is clicked, before the popup is dismissed; it
	 * may be null.
	 */
	public Function1<? super TianJiangWelfare, Unit> onClickListener;
	public Function1<? super Boolean, Unit> showState;
	/**
	 * Value 1 selects the text layout and the top-GIF-only flow. Value 2 selects the full-GIF flow
	 * and the full-welfare tracking event. Any other value uses the full-GIF flow with no
	 * tracking.
	 */
	public int themes;

	/**
	 * Single set reused for every pulse and cancelled on dismiss.
	 */
	public final AnimatorSet animSet = new AnimatorSet();
	public final Animatable2Compat.AnimationCallback topGifCallback;
	public final Animatable2Compat.AnimationCallback fullGifCallback;

	public View button;
	public String content;

	public TianJiangWelfare(Context context, int themes, String content, Function1<? super Boolean, Unit> showState) {
		super(context);
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(content, "content");
		Intrinsics.checkNotNullParameter(showState, "showState");
		this.themes = themes;
		this.content = content;
		this.showState = showState;
		this.topGifCallback = new Animatable2Compat.AnimationCallback() {
			/**
			 * 动画开始时的回调方法
			 * @param drawable 动画持有的Drawable
			 */
			@Override
			public void onAnimationStart(Drawable drawable) {
				Intrinsics.checkNotNullParameter(drawable, "drawable");
			}

			/**
			 * 动画结束时的回调方法
			 * @param drawable 动画持有的Drawable
			 */
			@Override
			public void onAnimationEnd(Drawable drawable) {
				Intrinsics.checkNotNullParameter(drawable, "drawable");
				try {
					// Unregistering first keeps this callback from running again if the same
					// drawable plays again.
					GifDrawable topGif = getMResourceTop1();
					if (topGif != null) {
						topGif.unregisterAnimationCallback(this);
					}
					// Scales X from 1.0 to 1.2 and back, and Y from 1.0 to 1.1 and back, together
					// over 1000 ms, so the button widens more than it grows taller.
					final ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(getButton(), "scaleX", 1.0f, 1.2f, 1.0f).setDuration(1000);
					final ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(getButton(), "scaleY", 1.0f, 1.1f, 1.0f).setDuration(1000);
					AnimatorSet animatorSet = getAnimSet();
					animatorSet.play(scaleXAnimator).with(scaleYAnimator);
					animatorSet.setInterpolator(new BounceInterpolator());
					// When the pulse ends, the listener calls showContent again, which closes the
					// loop.
					animatorSet.addListener(new ShowContentListener(TianJiangWelfare.this, animatorSet));
					animatorSet.start();
				} catch (Exception e) {
					Logger.error(String.valueOf(e.getMessage()));
				}
			}
		};
		this.fullGifCallback = new Animatable2Compat.AnimationCallback() {
			/**
			 * 动画开始时的回调方法
			 * @param drawable 动画持有的Drawable
			 */
			@Override
			public void onAnimationStart(Drawable drawable) {
				Intrinsics.checkNotNullParameter(drawable, "drawable");
			}

			/**
			 * 动画结束时的回调方法
			 * @param drawable 动画持有的Drawable
			 */
			@Override
			public void onAnimationEnd(Drawable drawable) {
				Intrinsics.checkNotNullParameter(drawable, "drawable");
				try {
					// Moves from the full GIF to the top GIF once its single loop finishes.
					loadTopGifFromCallback(TianJiangWelfare.this);
				} catch (Exception e) {
					Logger.error(String.valueOf(e.getMessage()));
				}
			}
		};
	}

	/**
	 * Static bridge that ShowContentListener uses to reach showContent.
	 */
	public static final void showContentAfterAnimation(TianJiangWelfare tianJiangWelfare) {
		tianJiangWelfare.showContent();
	}

	public static final void loadTopGifFromCallback(TianJiangWelfare tianJiangWelfare) {
		tianJiangWelfare.loadTopGif();
	}

	public static final void onCloseClick(TianJiangWelfare tianJiangWelfare, View view) {
		Intrinsics.checkNotNullParameter(tianJiangWelfare, "this$0");
		tianJiangWelfare.dismiss();
	}

	/**
	 * Runs the click listener, if one is set, before dismissing.
	 */
	public static final void onConfirmClick(TianJiangWelfare tianJiangWelfare, View view) {
		Intrinsics.checkNotNullParameter(tianJiangWelfare, "this$0");
		Function1<? super TianJiangWelfare, Unit> function1 = tianJiangWelfare.onClickListener;
		if (function1 != null) {
			function1.invoke(tianJiangWelfare);
		}
		tianJiangWelfare.dismiss();
	}

	@Override
	public BasePopupView show() {
		BasePopupView show = super.show();
		Intrinsics.checkNotNullExpressionValue(show, "super.show()");
		return show;
	}

	/**
	 * Called on show and again after every button pulse, so each call restarts the GIF chain from
	 * its first step.
	 */
	public final void showContent() {
		if (getThemes() == 1) {
			((TextView) findViewById(R.id.welfare_content)).setText(getContent());
			loadTopGif();
		} else {
			loadFullGif();
		}
	}

	public final void loadFullGif() {
		View findViewById = findViewById(R.id.gifGoodFull);
		Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.gifGoodFull)");
		ImageView imageView = (ImageView) findViewById;
		// The top GIF view stays hidden while the full GIF plays; loadTopGif shows it again.
		View findViewById2 = findViewById(R.id.gifGood);
		Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.gifGood)");
		ViewUtils.hide((ImageView) findViewById2);
		// Integer.MIN_VALUE for both sides is Glide's SIZE_ORIGINAL, so the GIF is decoded at its
		// own size instead of the view's.
		RequestBuilder<GifDrawable> requestBuilder = (RequestBuilder<GifDrawable>) Glide.with(this).asGif().load(R.drawable.gif_good_full).override(Integer.MIN_VALUE, Integer.MIN_VALUE);
		requestBuilder.listener(new RequestListener<GifDrawable>() {
			@Override
			public boolean onLoadFailed(GlideException e, Object o1, Target<GifDrawable> target3, boolean z) {
				Intrinsics.checkNotNullParameter(target3, "target");
				// Returning false lets Glide handle the failure as usual; no callback is
				// registered, so the chain stops here.
				return false;
			}

			@Override
			public boolean onResourceReady(GifDrawable gifDrawable, Object model, Target<GifDrawable> target, DataSource dataSource, boolean z) {
				Intrinsics.checkNotNullParameter(gifDrawable, "resource");
				Intrinsics.checkNotNullParameter(model, "model");
				Intrinsics.checkNotNullParameter(dataSource, "dataSource");
				setMResourceFull2(gifDrawable);
				GifDrawable fullGif = getMResourceFull2();
				if (fullGif != null) {
					// A loop count of 1 makes the GIF play once, so its end callback fires after a
					// single pass.
					fullGif.setLoopCount(1);
				}
				GifDrawable fullGif2 = getMResourceFull2();
				if (fullGif2 != null) {
					fullGif2.registerAnimationCallback(getGifAnimationCallback2_full());
				}
				// Returning false lets Glide still put the drawable into the ImageView.
				return false;
			}
		}).into(imageView);
	}

	public final void loadTopGif() {
		View findViewById = findViewById(R.id.gifGood);
		Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.gifGood)");
		ImageView imageView = (ImageView) findViewById;
		ViewUtils.show(imageView);
		// Theme 1 loads good and other themes load gif_good_full_top, both at original size.
		RequestBuilder<GifDrawable> requestBuilder = (RequestBuilder<GifDrawable>) Glide.with(this).asGif().load(getThemes() == 1 ? R.drawable.good : R.drawable.gif_good_full_top).override(Integer.MIN_VALUE, Integer.MIN_VALUE);
		requestBuilder.listener(new RequestListener<GifDrawable>() {
			@Override
			public boolean onLoadFailed(GlideException e, Object o1, Target<GifDrawable> target2, boolean z) {
				Intrinsics.checkNotNullParameter(target2, "target");
				return false;
			}

			@Override
			public boolean onResourceReady(GifDrawable gifDrawable, Object model, Target<GifDrawable> target, DataSource dataSource, boolean z) {
				Intrinsics.checkNotNullParameter(gifDrawable, "resource");
				Intrinsics.checkNotNullParameter(model, "model");
				Intrinsics.checkNotNullParameter(dataSource, "dataSource");
				// Replaces the previous top GIF, so onDismiss only unregisters from the latest
				// one.
				setMResourceTop1(gifDrawable);
				GifDrawable topGif = getMResourceTop1();
				if (topGif != null) {
					topGif.setLoopCount(1);
				}
				GifDrawable topGif2 = getMResourceTop1();
				if (topGif2 != null) {
					topGif2.registerAnimationCallback(getGifAnimationCallback1_top());
				}
				return false;
			}
		}).into(imageView);
	}

	public final AnimatorSet getAnimSet() {
		return this.animSet;
	}

	public final View getButton() {
		View view = this.button;
		if (view != null) {
			return view;
		}
		Intrinsics.throwUninitializedPropertyAccessException("button");
		return null;
	}

	public final String getContent() {
		return this.content;
	}

	public final Animatable2Compat.AnimationCallback getGifAnimationCallback1_top() {
		return this.topGifCallback;
	}

	public final Animatable2Compat.AnimationCallback getGifAnimationCallback2_full() {
		return this.fullGifCallback;
	}

	@Override
	public int getImplLayoutId() {
		// The chosen layout must hold the ids looked up in this class: close, goAndCollectIt and
		// gifGood, plus welfare_content for theme 1 or gifGoodFull for other themes.
		return getThemes() == 1 ? R.layout.popup_tian_jiang_welfare : R.layout.popup_tian_jiang_welfare2;
	}

	public final GifDrawable getMResourceFull2() {
		return this.fullGif;
	}

	public final GifDrawable getMResourceTop1() {
		return this.topGif;
	}

	/**
	 * Returns the same click listener that setOnClickListener and setMTianJiangWelfare write.
	 */
	public final Function1<TianJiangWelfare, Unit> getMTianJiangWelfare() {
		return (Function1<TianJiangWelfare, Unit>) this.onClickListener;
	}

	public final Function1<Boolean, Unit> getShowState() {
		return (Function1<Boolean, Unit>) this.showState;
	}

	public final int getThemes() {
		return this.themes;
	}

	@Override
	public void doAfterShow() {
		super.doAfterShow();
		showContent();
	}

	@Override
	public void doDismissAnimation() {
		super.doDismissAnimation();
	}

	public final void setButton(View view) {
		Intrinsics.checkNotNullParameter(view, "<set-?>");
		this.button = view;
	}

	public final void setContent(String str) {
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.content = str;
	}

	public final void setMResourceFull2(GifDrawable gifDrawable) {
		this.fullGif = gifDrawable;
	}

	public final void setMResourceTop1(GifDrawable gifDrawable) {
		this.topGif = gifDrawable;
	}

	public final void setMTianJiangWelfare(Function1<? super TianJiangWelfare, Unit> function1) {
		this.onClickListener = function1;
	}

	/**
	 * Unlike setMTianJiangWelfare, this rejects a null listener.
	 */
	public final void setOnClickListener(Function1<? super TianJiangWelfare, Unit> function1) {
		Intrinsics.checkNotNullParameter(function1, "tianJiangWelfare");
		this.onClickListener = function1;
	}

	public final void setShowState(Function1<? super Boolean, Unit> function1) {
		Intrinsics.checkNotNullParameter(function1, "<set-?>");
		this.showState = function1;
	}

	public final void setThemes(int i) {
		this.themes = i;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				onCloseClick(TianJiangWelfare.this, view);
			}
		});
		// The button is bound here, before doAfterShow starts the GIF chain whose pulse needs it.
		View findViewById = findViewById(R.id.goAndCollectIt);
		Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById<View>(R.id.goAndCollectIt)");
		setButton(findViewById);
		getButton().setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				onConfirmClick(TianJiangWelfare.this, view);
			}
		});
	}

	@Override
	public void onDismiss() {
		super.onDismiss();
		// Theme 1 sends the welfare event and theme 2 the full-welfare event, each with the flag
		// false; other themes send nothing.
		int themes = getThemes();
		if (themes != 1) {
			if (themes == 2) {
				CouponsTrackHelper couponsTrackHelper = CouponsTrackHelper.INSTANCE;
				CouponsTrackHelper.track(couponsTrackHelper.getFullWelfareEvent(), false);
			}
		} else {
			CouponsTrackHelper couponsTrackHelper2 = CouponsTrackHelper.INSTANCE;
			CouponsTrackHelper.track(couponsTrackHelper2.getWelfareEvent(), false);
		}
		// Theme 1 never loads the full GIF, so only the top callback is removed; other themes may
		// have both GIFs loaded.
		if (getThemes() == 1) {
			GifDrawable topGif = getMResourceTop1();
			if (topGif != null) {
				topGif.unregisterAnimationCallback(this.topGifCallback);
			}
		} else {
			GifDrawable topGif2 = getMResourceTop1();
			if (topGif2 != null) {
				topGif2.unregisterAnimationCallback(this.topGifCallback);
			}
			GifDrawable fullGif = getMResourceFull2();
			if (fullGif != null) {
				fullGif.unregisterAnimationCallback(this.fullGifCallback);
			}
		}
		// Cancels any running pulse, then drops the set's listeners.
		AnimatorSet animatorSet = this.animSet;
		if (animatorSet != null) {
			animatorSet.cancel();
		}
		AnimatorSet animatorSet2 = this.animSet;
		if (animatorSet2 != null) {
			animatorSet2.removeAllListeners();
		}
		// Reports false to the owner's showState callback as the last step of dismissal.
		this.showState.invoke(Boolean.FALSE);
	}
}
