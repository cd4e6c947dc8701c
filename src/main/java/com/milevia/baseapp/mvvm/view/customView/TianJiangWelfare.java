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

import log.Logger;

import track.CouponsTrackHelper;

import utils.ViewUtils;

public final class TianJiangWelfare extends FullScreenPopupView {
	public GifDrawable fullGif;
	public GifDrawable topGif;
	public Function1<? super TianJiangWelfare, Unit> onClickListener;
	public Function1<? super Boolean, Unit> showState;
	public int themes;

	public final AnimatorSet animSet = new AnimatorSet();
	public final Animatable2Compat.AnimationCallback topGifCallback;
	public final Animatable2Compat.AnimationCallback fullGifCallback;

	public View button;
	public String content;

	public TianJiangWelfare(Context context, int themes, String content, Function1<? super Boolean, Unit> showState) {
		super(context);
		Intrinsics.f(context, "context");
		Intrinsics.f(content, "content");
		Intrinsics.f(showState, "showState");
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
				Intrinsics.f(drawable, "drawable");
			}

			/**
			 * 动画结束时的回调方法
			 * @param drawable 动画持有的Drawable
			 */
			@Override
			public void onAnimationEnd(Drawable drawable) {
				Intrinsics.f(drawable, "drawable");
				try {
					GifDrawable topGif = getMResourceTop1();
					if (topGif != null) {
						topGif.unregisterAnimationCallback(this);
					}
					final ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(getButton(), "scaleX", 1.0f, 1.2f, 1.0f).setDuration(1000);
					final ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(getButton(), "scaleY", 1.0f, 1.1f, 1.0f).setDuration(1000);
					AnimatorSet animatorSet = getAnimSet();
					animatorSet.play(scaleXAnimator).with(scaleYAnimator);
					animatorSet.setInterpolator(new BounceInterpolator());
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
				Intrinsics.f(drawable, "drawable");
			}

			/**
			 * 动画结束时的回调方法
			 * @param drawable 动画持有的Drawable
			 */
			@Override
			public void onAnimationEnd(Drawable drawable) {
				Intrinsics.f(drawable, "drawable");
				try {
					loadTopGifFromCallback(TianJiangWelfare.this);
				} catch (Exception e) {
					Logger.error(String.valueOf(e.getMessage()));
				}
			}
		};
	}

	public static final void showContentAfterAnimation(TianJiangWelfare tianJiangWelfare) {
		tianJiangWelfare.showContent();
	}

	public static final void loadTopGifFromCallback(TianJiangWelfare tianJiangWelfare) {
		tianJiangWelfare.loadTopGif();
	}

	public static final void onCloseClick(TianJiangWelfare tianJiangWelfare, View view) {
		Intrinsics.f(tianJiangWelfare, "this$0");
		tianJiangWelfare.m();
	}

	public static final void onConfirmClick(TianJiangWelfare tianJiangWelfare, View view) {
		Intrinsics.f(tianJiangWelfare, "this$0");
		Function1<? super TianJiangWelfare, Unit> function1 = tianJiangWelfare.onClickListener;
		if (function1 != null) {
			function1.invoke(tianJiangWelfare);
		}
		tianJiangWelfare.m();
	}

	@Override
	public BasePopupView E() {
		BasePopupView show = super.E();
		Intrinsics.e(show, "super.show()");
		return show;
	}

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
		Intrinsics.e(findViewById, "findViewById(R.id.gifGoodFull)");
		ImageView imageView = (ImageView) findViewById;
		View findViewById2 = findViewById(R.id.gifGood);
		Intrinsics.e(findViewById2, "findViewById(R.id.gifGood)");
		ViewUtils.hide((ImageView) findViewById2);
		RequestBuilder<GifDrawable> requestBuilder = (RequestBuilder<GifDrawable>) Glide.u(this).l().E0(R.drawable.gif_good_full).U(Integer.MIN_VALUE, Integer.MIN_VALUE);
		requestBuilder.A0(new RequestListener<GifDrawable>() {
			@Override
			public boolean h(GlideException e, Object o1, Target<GifDrawable> target3, boolean z) {
				Intrinsics.f(target3, "target");
				return false;
			}

			@Override
			public boolean b(GifDrawable gifDrawable, Object model, Target<GifDrawable> target, DataSource dataSource, boolean z) {
				Intrinsics.f(gifDrawable, "resource");
				Intrinsics.f(model, "model");
				Intrinsics.f(dataSource, "dataSource");
				setMResourceFull2(gifDrawable);
				GifDrawable fullGif = getMResourceFull2();
				if (fullGif != null) {
					fullGif.n(1);
				}
				GifDrawable fullGif2 = getMResourceFull2();
				if (fullGif2 != null) {
					fullGif2.registerAnimationCallback(getGifAnimationCallback2_full());
				}
				return false;
			}
		}).y0(imageView);
	}

	public final void loadTopGif() {
		View findViewById = findViewById(R.id.gifGood);
		Intrinsics.e(findViewById, "findViewById(R.id.gifGood)");
		ImageView imageView = (ImageView) findViewById;
		ViewUtils.show(imageView);
		RequestBuilder<GifDrawable> requestBuilder = (RequestBuilder<GifDrawable>) Glide.u(this).l().E0(getThemes() == 1 ? R.drawable.good : R.drawable.gif_good_full_top).U(Integer.MIN_VALUE, Integer.MIN_VALUE);
		requestBuilder.A0(new RequestListener<GifDrawable>() {
			@Override
			public boolean h(GlideException e, Object o1, Target<GifDrawable> target2, boolean z) {
				Intrinsics.f(target2, "target");
				return false;
			}

			@Override
			public boolean b(GifDrawable gifDrawable, Object model, Target<GifDrawable> target, DataSource dataSource, boolean z) {
				Intrinsics.f(gifDrawable, "resource");
				Intrinsics.f(model, "model");
				Intrinsics.f(dataSource, "dataSource");
				setMResourceTop1(gifDrawable);
				GifDrawable topGif = getMResourceTop1();
				if (topGif != null) {
					topGif.n(1);
				}
				GifDrawable topGif2 = getMResourceTop1();
				if (topGif2 != null) {
					topGif2.registerAnimationCallback(getGifAnimationCallback1_top());
				}
				return false;
			}
		}).y0(imageView);
	}

	public final AnimatorSet getAnimSet() {
		return this.animSet;
	}

	public final View getButton() {
		View view = this.button;
		if (view != null) {
			return view;
		}
		Intrinsics.v("button");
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
		return getThemes() == 1 ? R.layout.popup_tian_jiang_welfare : R.layout.popup_tian_jiang_welfare2;
	}

	public final GifDrawable getMResourceFull2() {
		return this.fullGif;
	}

	public final GifDrawable getMResourceTop1() {
		return this.topGif;
	}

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
	public void p() {
		super.p();
		showContent();
	}

	@Override
	public void q() {
		super.q();
	}

	public final void setButton(View view) {
		Intrinsics.f(view, "<set-?>");
		this.button = view;
	}

	public final void setContent(String str) {
		Intrinsics.f(str, "<set-?>");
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

	public final void setOnClickListener(Function1<? super TianJiangWelfare, Unit> function1) {
		Intrinsics.f(function1, "tianJiangWelfare");
		this.onClickListener = function1;
	}

	public final void setShowState(Function1<? super Boolean, Unit> function1) {
		Intrinsics.f(function1, "<set-?>");
		this.showState = function1;
	}

	public final void setThemes(int i) {
		this.themes = i;
	}

	@Override
	public void y() {
		super.y();
		findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				onCloseClick(TianJiangWelfare.this, view);
			}
		});
		View findViewById = findViewById(R.id.goAndCollectIt);
		Intrinsics.e(findViewById, "findViewById<View>(R.id.goAndCollectIt)");
		setButton(findViewById);
		getButton().setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				onConfirmClick(TianJiangWelfare.this, view);
			}
		});
	}

	@Override
	public void z() {
		super.z();
		int themes = getThemes();
		if (themes != 1) {
			if (themes == 2) {
				CouponsTrackHelper couponsTrackHelper = CouponsTrackHelper.INSTANCE;
				CouponsTrackHelper.track$default(couponsTrackHelper, couponsTrackHelper.getFullWelfareEvent(), false, 2, null);
			}
		} else {
			CouponsTrackHelper couponsTrackHelper2 = CouponsTrackHelper.INSTANCE;
			CouponsTrackHelper.track$default(couponsTrackHelper2, couponsTrackHelper2.getWelfareEvent(), false, 2, null);
		}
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
		AnimatorSet animatorSet = this.animSet;
		if (animatorSet != null) {
			animatorSet.cancel();
		}
		AnimatorSet animatorSet2 = this.animSet;
		if (animatorSet2 != null) {
			animatorSet2.removeAllListeners();
		}
		this.showState.invoke(Boolean.FALSE);
	}
}
