/*
 * Shows a recording hint from the view_recording layout and hides it three seconds later, using a
 * main-thread Handler and one reusable hideRunnable. Construction schedules the first hide.
 * refreshTimer recomputes the time left from a given start instant, and detaching from the window
 * cancels any pending hide.
 */
package com.milevia.baseapp.mvvm.view.customView;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.milevia.driver.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

// 显示录制提示文字并在3秒后自动隐藏的自定义view
public final class RecordingView extends ConstraintLayout {
   // 引用TextView对象
   public TextView textView;
   // 主线程Handler，用于延时隐藏
   public final Handler handler;

   /**
    * Mirrors whether the hint is showing; refreshTimer and hideTextView update it.
    */
   public boolean visible;
   /**
    * A single instance, so that removeCallbacks can find and drop it.
    */
   public final Runnable hideRunnable;

   public RecordingView(Context context) {
      this(context, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
   }

   public RecordingView(Context context, AttributeSet attrs) {
      this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
   }

   public RecordingView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.handler = new Handler(Looper.getMainLooper());
      this.visible = true;
      this.hideRunnable = () -> hideTextView(this);

      // 初始化布局，并找到TextView
      View inflated = ViewGroup.inflate(context, R.layout.view_recording, (ViewGroup)this);
      this.textView = (TextView)inflated.findViewById(R.id.tvRecording);
      // handler and hideRunnable are assigned above, and this call needs both.
      this.scheduleHide();
   }

   public RecordingView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   // 安排隐藏操作
   public final void scheduleHide() {
      // Removing first keeps at most one hide pending, so each call restarts the full 3000 ms
      // window.
      this.handler.removeCallbacks(this.hideRunnable);
      this.handler.postDelayed(this.hideRunnable, 3000L);
   }

   // 取消隐藏操作
   public final void cancelHide() {
      this.handler.removeCallbacks(this.hideRunnable);
   }

   // 刷新计时器
   public final void refreshTimer(long elapsedTime) {
      this.handler.removeCallbacks(this.hideRunnable);

      // elapsedTime is treated as a start instant. One second ago gives 1000, so the hint stays
      // visible and hides after 2000 ms; a non-positive value counts as 0, giving the full 3000
      // ms; 3000 or more hides it at once without posting.
      long safeElapsed = elapsedTime > 0L ? System.currentTimeMillis() - elapsedTime : 0L;

      if (safeElapsed >= 3000L) {
         if (this.textView != null) {
            this.textView.setVisibility(View.GONE);
         }

         this.visible = false;
      } else {

         if (this.textView != null) {
            this.textView.setVisibility(View.VISIBLE);
         }

         this.visible = true;
         this.handler.postDelayed(this.hideRunnable, 3000L - safeElapsed);
      }

   }

   // 隐藏文本
   private static final void hideTextView(RecordingView view) {

      TextView recordingText = view.textView;
      if (recordingText != null) {
         recordingText.setVisibility(View.GONE);
      }

      view.visible = false;
   }

   public void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      // Drops a pending hide so that it does not run after the view leaves the window.
      this.cancelHide();
   }

}
