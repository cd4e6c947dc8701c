/*
 * Animates a stroke that traces a rounded outline of the view, drawing only the fraction of the
 * path given by drawProgress, while it steps through timed stages read from OrderConfigCache.
 * setTotalTime resets all state and works out how far past a start instant the clock already is.
 * From that it either shows a finished state, hides the view, or posts pendingStart, which fills
 * dataList and calls startLoop. startLoop takes the next stage, reports its text through
 * mTextListener, and sets the paint colour and the stage's start time. loopRunnable then
 * recomputes progress every loopInterval milliseconds and calls startLoop again once a stage
 * reaches 100.
 */
package com.milevia.baseapp.mvvm.view.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.milevia.baseapp.mvvm.model.data.bean.configBean.CallGrabBean;
import com.milevia.baseapp.mvvm.model.data.bean.configBean.Content;
import com.milevia.baseapp.mvvm.model.data.bean.configBean.ElCallGrab;

import app.order.settings.OrderConfigCache;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import logging.Logger;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.math.MathKt;

import kotlin.text.StringsKt;

public final class ProgressCircleView extends View {
   /**
    * Outline set through setPath from onSizeChanged; onDraw draws nothing until both this and
    * pathMeasure are set.
    */
   public Path path;
   public Path progressPath;
   public Paint paint;
   public PathMeasure pathMeasure;
   /**
    * Length of the current stage in milliseconds, from the stage time multiplied by 1000;
    * updateProgress does nothing while it is 0.
    */
   public long totalTime;
   public long startTime;
   /**
    * Milliseconds already elapsed beyond the start when setTotalTime ran; startLoop uses it up
    * stage by stage and leaves it at 0 once a stage absorbs the rest.
    */
   public long diff;
   public long loopInterval = 8L;
   /**
    * drawProgress is the clamped value that onDraw uses, while progressValue is the raw computed
    * percentage and can go past 100.
    */
   public float drawProgress;
   public float progressValue;
   /**
    * Gates onDraw; set true when the view becomes VISIBLE or shown, and false by setVisibility for
    * any other value.
    */
   public boolean reshape;
   /**
    * Volatile listener that receives each stage's text; setting it to null is what stops
    * loopRunnable from posting itself again.
    */
   public volatile Function1<? super String, Unit> mTextListener;
   /**
    * Id of the running stage, "N+" once every stage has passed, and "" right after setTotalTime.
    */
   public String flagId = "";
   public Function1<? super Boolean, Unit> mChangeVisibility;
   public String text = "";
   public String color = "";
   /**
    * One reusable instance, so removeCallbacks can cancel it. While a listener is set it redraws
    * and reposts itself until the rounded progress reaches 100, then starts the next stage. For
    * example, 99.4 rounds to 99, so it is drawn (clamped to 100) and one more tick runs; 99.5
    * rounds to 100 and moves on.
    */
   public final Runnable loopRunnable = (Runnable)(new Runnable() {
      public void run() {
         ProgressCircleView.this.updateProgress();
         if (ProgressCircleView.this.mTextListener != null) {
            if (MathKt.roundToInt(ProgressCircleView.this.progressValue) < 100) {
               ProgressCircleView.this.setProgress(ProgressCircleView.this.progressValue);
               ProgressCircleView.this.postDelayed((Runnable)this, ProgressCircleView.this.loopInterval);
            } else {
               ProgressCircleView.this.startLoop();
            }
         }
      }
   });
   /**
    * Stages still to run; startLoop removes them from the front, one per call.
    */
   public ArrayList<CallGrabBean> dataList = new ArrayList();
   /**
    * Kept so that a later setTotalTime can cancel a start that has been posted but has not yet
    * run.
    */
   private Runnable pendingStart;
   public final void logMessage(String msg) {
      // 不输出任何内容
   }
   /**
    * Forces the first stage's text to be sent even when it equals the text held from before.
    */
   public volatile boolean firstCallback = true;

   private void setPath(Path path) {
      this.path = path;
      // Rebuilt on every new path so that lengths measured in onDraw match the current outline;
      // forceClosed is false.
      this.pathMeasure = new PathMeasure(this.path, false);
      this.invalidate();
   }

   public final Function1<String, Unit> getMTextListener() {
      return (Function1<String, Unit>) this.mTextListener;
   }

   public final void setMTextListener(Function1<? super String, Unit> listener) {
      this.mTextListener = listener;
   }

   public final String getCurrTipsId() {
      StringBuilder builder = (new StringBuilder()).append("getCurrTipsId: ");
      String tipsId = this.flagId;
      Log.d("CircleView",builder.append(tipsId).toString());
      return this.flagId;
   }

   public final Function1<Boolean, Unit> getMChangeVisibility() {
      return (Function1<Boolean, Unit>) this.mChangeVisibility;
   }

   public final void setMChangeVisibility(Function1<? super Boolean, Unit> listener) {
      this.mChangeVisibility = listener;
   }

   /**
    * Only VISIBLE (0) enables drawing and gives the listener true. GONE (8) also cancels a pending
    * loop tick, while INVISIBLE leaves the loop running.
    */
   public void setVisibility(int visibility) {
      super.setVisibility(visibility);
      this.reshape = visibility == 0;
      Function1 listener = this.mChangeVisibility;
      if (listener != null) {
         listener.invoke(visibility == 0);
      }

      if (visibility == 8) {
         this.removeCallbacks(this.loopRunnable);
      }

   }

   public final ArrayList<CallGrabBean> getDataList() {
      return this.dataList;
   }

   public final void setDataList(ArrayList<CallGrabBean> dataList) {
      Intrinsics.checkNotNullParameter(dataList, "<set-?>");
      this.dataList = dataList;
   }

   public final boolean getFirstCallback() {
      return this.firstCallback;
   }

   public final void setFirstCallback(boolean firstCallback) {
      this.firstCallback = firstCallback;
   }

   public final long getStartTime() {
      return this.startTime;
   }

   public final void setStartTime(long startTime) {
      this.startTime = startTime;
   }

   public final long getDiff() {
      return this.diff;
   }

   public final void setDiff(long diff) {
      this.diff = diff;
   }

   public final String getFlagId() {
      return this.flagId;
   }

   public final void setFlagId(String flagId) {
      Intrinsics.checkNotNullParameter(flagId, "<set-?>");
      this.flagId = flagId;
   }

   /**
    * Clamps to 0..100, and anything above 99 snaps to 100, so 99.5 draws as a full outline.
    */
   public final void setProgress(float progress) {
      if (progress < 0.0F) {
         progress = 0.0F;
      } else if (progress > 99.0F) {
         progress = 100.0F;
      }

      this.drawProgress = progress;
      this.invalidate();
   }

   public final void setReshape(boolean reshape) {
      this.reshape = reshape;
   }

   public ProgressCircleView(Context context) {
      this(context, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
   }

   public ProgressCircleView(Context context, AttributeSet attrs) {
      this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
   }

   public ProgressCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      Intrinsics.checkNotNullParameter(context, "context");
   }

   /**
    * Bits in mask select defaults: bit 2 replaces attrs with null and bit 4 replaces defStyleAttr
    * with 0.
    */
   public ProgressCircleView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   public final void setTotalTime(long total, Function1<? super String, Unit> textListener, Function1<? super Boolean, Unit> changeVisibility) {
      Intrinsics.checkNotNullParameter(textListener, "textListener");
      Intrinsics.checkNotNullParameter(changeVisibility, "changeVisibility");
      // The listener is cleared and both callbacks are removed first, so a tick or start left from
      // an earlier call cannot run against the new data.
      this.mTextListener = null;
      this.removeCallbacks(this.loopRunnable);
      this.removeCallbacks(this.pendingStart);
      this.text = "";
      this.flagId = "";
      this.dataList.clear();
      this.mTextListener = (Function1)textListener;
      this.mChangeVisibility = (Function1)changeVisibility;
      Logger.log("更新数据移除 收到  进度条转圈 设置了空-》》设置了清空 view" + this.hashCode());
      Path it = this.progressPath;
      if (it != null) {
         it.reset();
      }

      this.progressValue = 0.0F;
      this.logMessage("setTotalTime " + total);
      // total is treated as an instant in milliseconds, shifted by 10000 ms. For example, total
      // 1000000 at now 1025000 gives diff 15000, while a later instant gives a negative diff.
      this.diff = System.currentTimeMillis() - (total + 10000L);
      List<CallGrabBean> callGrabList = OrderConfigCache.INSTANCE.getShowCallGrabList();
      long totalDuration = 0L;

      int showEnd;
      CallGrabBean element;
      // Sums each stage time multiplied by 1000; stage times 10 and 20 give 30000.
      for(Iterator<CallGrabBean> iterator = callGrabList.iterator(); iterator.hasNext(); totalDuration += (long)(element.getTime() * 1000)) {
         element = (CallGrabBean)iterator.next();
      }

      // Every stage would already have finished, so no loop is started.
      if (this.diff >= totalDuration) {
         this.flagId = "N+";
         if (OrderConfigCache.INSTANCE.getElCallGrab() != null) {
            ElCallGrab grab = OrderConfigCache.INSTANCE.getElCallGrab();
            if (grab != null) {
               Content content = grab.getContent();
               if (content != null) {
                  showEnd = content.getAf_end_show() ? 1 : 0;
               } else {
                  showEnd = 0;
               }

               // When the config's af_end_show flag is set, the first stage's text and colour are
               // shown at full progress and the method returns. Otherwise the listener gets "" and
               // the view is hidden.
               if (showEnd != 0) {
                  List list = OrderConfigCache.INSTANCE.getShowCallGrabList();
                  Intrinsics.checkNotNull(list);
                  CallGrabBean bean = (CallGrabBean)CollectionsKt.firstOrNull(list);
                  if (bean != null) {
                     this.text = bean.getText();
                     Function1 listener = this.mTextListener;
                     if (listener != null) {
                        listener.invoke(bean.getText());
                     }

                     String beanColor = bean.getColor();
                     if (beanColor == null) {
                        beanColor = "";
                     }

                     this.color = beanColor;
                     // Normalises the colour, so "FF0000" becomes "#FF0000". An empty colour
                     // becomes "#" of length 1, which the next check skips, leaving the paint
                     // unchanged.
                     if (!StringsKt.startsWith(this.color, "#", false)) {
                        this.color = "#" + this.color;
                     }

                     Paint currentPaint = this.paint;
                     if (currentPaint != null && this.color.length() > 1) {
                        currentPaint.setColor(Color.parseColor(this.color));
                     }
                  }

                  this.drawProgress = 100.0F;
                  this.progressValue = 100.0F;
                  this.setVisibility(View.VISIBLE);
                  this.post((Runnable)(new Runnable() {
                     public final void run() {
                        ProgressCircleView.this.invalidate();


                     }
                  }));
                  return;
               }
            }
         }

         Function1 listener = this.mTextListener;
         if (listener != null) {
            listener.invoke("");
         }

         this.setVisibility(View.GONE);

      } else {
         // Reset so that the first stage always reports its text.
         this.firstCallback = true;
         // Stages are copied on a later handler pass; storing the runnable lets the next
         // setTotalTime remove it.
         this.post(this.pendingStart = (Runnable)(new Runnable() {
            public final void run() {
               ProgressCircleView.this.invalidate();
               ProgressCircleView.this.dataList.addAll(OrderConfigCache.INSTANCE.getShowCallGrabList());
               Logger.log("更新数据移除 收到  进度条转圈 设置了空-》》添加了数据" + ProgressCircleView.this.dataList.size() + " view" + ProgressCircleView.this.hashCode());
               ProgressCircleView.this.setVisibility(View.VISIBLE);
               ProgressCircleView.this.startLoop();

            }
         }));
      }
   }

   public final void startLoop() {
      this.logMessage("startLoop");
      // An empty list ends the sequence: it either keeps a full outline visible or hides and
      // resets the view.
      if (this.dataList.isEmpty()) {
         OrderConfigCache config = OrderConfigCache.INSTANCE;
         checkEndShow: {
            if (config.getElCallGrab() != null) {
               ElCallGrab grab = config.getElCallGrab();
               boolean afEndShow = false;
               if (grab != null) {
                  Content content = grab.getContent();
                  if (content != null) {
                     afEndShow = content.getAf_end_show();
                  }

                  // Clearing the listener and removing loopRunnable stops the loop, while the full
                  // outline stays visible.
                  if (afEndShow) {
                     this.drawProgress = 100.0F;
                     this.progressValue = 100.0F;
                     this.invalidate();
                     this.removeCallbacks(this.loopRunnable);
                     this.mTextListener = null;
                     this.dataList.clear();
                     this.setVisibility(0);
                     break checkEndShow;
                  }
               }
            }

            // hideOnEnd runs on a later pass, after resetView below has already run.
            this.post((Runnable)(new Runnable() {
               public final void run() {
                  ProgressCircleView.this.hideOnEnd();

               }
            }));
            this.flagId = "N+";
            this.resetView();
         }

         Logger.log("更新数据移除 收到  进度条转圈 正常设置回调 设置了空 " + this.dataList.size() + " view" + this.hashCode());
         StringBuilder builder = (new StringBuilder()).append("startLoop  结束 ");
         Boolean endShow = null;
         ElCallGrab grab = config.getElCallGrab();
         if (grab != null) {
            Content content = grab.getContent();
            if (content != null) {
               endShow = content.getAf_end_show();
            }
         }

         this.logMessage(builder.append(endShow).toString());
         return;
      }

      // Takes the next stage from the front, so dataList shrinks by one on each call.
      CallGrabBean bean = (CallGrabBean)this.dataList.remove(0);
      this.flagId = String.valueOf(bean.getId());
      Log.d("CircleView", "startLoop: 配置" + this.flagId);
      // Text is reported only when it changes, or on the first stage after setTotalTime.
      if (!Intrinsics.areEqual(this.text, bean.getText()) || this.firstCallback) {
         this.text = bean.getText();
         Logger.log("更新数据移除 收到  进度条转圈 正常设置回调 首次？" + this.firstCallback + bean.getText() + " dataList :size" + this.dataList.size() + ",hashCode:" + this.dataList.hashCode() + ",view:" + this.hashCode());
         this.firstCallback = false;
         Function1 listener = this.mTextListener;
         if (listener != null) {
            listener.invoke(bean.getText());
         }
      }

      String beanColor = bean.getColor();
      // Unlike setTotalTime, this path requires a non-null colour and throws on null.
      Intrinsics.checkNotNull(beanColor);
      this.color = beanColor;
      if (!StringsKt.startsWith(beanColor, "#", false)) {
         this.color = "#" + this.color;
      }

      Paint currentPaint = this.paint;
      if (currentPaint != null && this.color.length() > 1) {
         currentPaint.setColor(Color.parseColor(this.color));
      }

      this.totalTime = bean.getTime() * 1000;
      this.logMessage("totalTime " + this.totalTime);
      this.progressValue = 0.0F;
      // Uses up diff. With diff 25000 and a 10000 ms stage, elapsed is 10000 and diff becomes
      // 15000, so the stage is already complete. At a following 20000 ms stage the remainder is
      // -5000, so elapsed becomes 15000 and diff becomes 0, and that stage starts at 75%.
      long currentDiff = this.diff;
      long elapsed = 0L;
      if (currentDiff != 0L) {
         elapsed = this.totalTime;
         long remaining = currentDiff - elapsed;
         if (remaining > 0L) {
            this.diff = remaining;
         } else {
            elapsed = Math.abs(currentDiff);
            this.diff = 0L;
         }
      }

      // Backdating startTime by elapsed makes updateProgress begin part way through the stage.
      this.startTime = System.currentTimeMillis() - elapsed;
      this.postDelayed(this.loopRunnable, this.loopInterval);
   }

   /**
    * Hides the view and, if a listener is still set when this runs, sends it an empty text.
    */
   private final void hideOnEnd() {

      this.setVisibility(View.GONE);
      this.logMessage("startLoop  结束 隐藏");
      Function1 listener = this.mTextListener;
      if (listener != null) {
         listener.invoke("");
      }
   }

   /**
    * The listener is cleared first so that a queued tick will not repost. The two setVisibility
    * calls mean mChangeVisibility first sees false and then true when af_end_show is set.
    */
   public final void resetView() {
      this.mTextListener = null;
      this.removeCallbacks(this.loopRunnable);
      this.setVisibility(GONE);
      OrderConfigCache config = OrderConfigCache.INSTANCE;
      boolean showEnd = false;
      if (config.getElCallGrab() != null) {
         ElCallGrab grab = config.getElCallGrab();
         boolean afEndShow = false;
         if (grab != null) {
            Content content = grab.getContent();
            if (content != null) {
               afEndShow = content.getAf_end_show();
            }

            if (afEndShow) {
               showEnd = true;
            }
         }
      }

      this.setVisibility(showEnd ? View.VISIBLE : View.GONE);
      this.dataList.clear();
      Path currentPath = this.progressPath;
      if (currentPath != null) {
         currentPath.reset();
      }

      this.progressValue = 0.0F;
      this.post((Runnable)(new Runnable() {
         public final void run() {
            ProgressCircleView.this.invalidate();


         }
      }));
   }

   /**
    * Percentage of the stage elapsed, left unclamped: 2500 ms into a 10000 ms stage gives 25, and
    * the value keeps rising past 100.
    */
   public final void updateProgress() {
       String message = "updateProgress totalTime" + this.totalTime;
       this.logMessage(message);
       if (this.totalTime > 0L) {
           this.progressValue =  ((float)(System.currentTimeMillis() - this.startTime)) / this.totalTime * 100;
           String progressMessage = "updateProgress progress" + this.progressValue;
           this.logMessage(progressMessage);
           this.invalidate();
       }
   }


   /**
    * Redraws from the start of the outline a segment of length proportional to drawProgress; a 400
    * px outline at 25 gives the first 100 px.
    */
   public void onDraw(Canvas canvas) {
      Intrinsics.checkNotNullParameter(canvas, "canvas");
      super.onDraw(canvas);
      if (this.path != null && this.pathMeasure != null && this.reshape) {
         Path it = this.progressPath;
         if (it != null) {
            it.reset();
         }

         PathMeasure pathMeasure = this.pathMeasure;
         float length = pathMeasure.getLength() * (this.drawProgress / 100.0F);
         PathMeasure measure = this.pathMeasure;
         Intrinsics.checkNotNull(measure);
         measure.getSegment(0.0F, length, this.progressPath, true);
         Path progressPath = this.progressPath;
         canvas.drawPath(progressPath, this.paint);
      }

   }
   public void onSizeChanged(int w, int h, int oldw, int oldh) {

      this.logMessage("setupAnimator onSizeChanged");
      // The paint is rebuilt on each size change, using the current colour or red when no colour
      // has been set yet.
      this.paint = new Paint();
      Paint currentPaint = this.paint;
      if (currentPaint != null) {
         currentPaint.setColor(this.color.length() > 1 ? Color.parseColor(this.color) : Color.RED);
      }

      float strokeWidth = SizeUtils.dp2px(1.5F);
      currentPaint = this.paint;
      if (currentPaint != null) {
         currentPaint.setStrokeWidth(strokeWidth);
      }

      currentPaint = this.paint;
      if (currentPaint != null) {
         currentPaint.setStyle(Paint.Style.STROKE);
      }

      this.progressPath = new Path();
      // Half the shorter side, so that the two ends are semicircles.
      float radius = Math.min(w, h) / 2.0F;
      String message = "setupAnimator onSizeChanged  构建路径";
      this.logMessage(message);
      Path outline = this.progressPath;
      if (outline != null) {
         // Inset by half the stroke width so that the stroke stays inside the view bounds.
         float initX = strokeWidth / 2.0F;
         float initY = strokeWidth / 2.0F;
         // Traces clockwise from the top-left: along the top, round the right end from 270° to
         // 90°, back along the bottom, then round the left end. With w 200 and h 60 the radius is
         // 30.
         outline.moveTo(radius - initX, 0.0F + initY);
         outline.lineTo((float)w - radius - initX, 0.0F + initY);
         outline.arcTo((float)w - radius * 2.0F - strokeWidth, 0.0F + initY, (float)w - initX, radius * 2.0F - initX, 270.0F, 180.0F, false);
         outline.lineTo(radius, (float)h - initY);
         outline.arcTo(0.0F + initX, 0.0F + initY, radius * 2.0F + strokeWidth, (float)h - initY, 90.0F, 180.0F, false);
         outline.close();
         this.setPath(outline);
      }


   }

   /**
    * Only ever sets reshape to true, never false, and notifies mChangeVisibility again, so one
    * change can reach the listener both here and from setVisibility.
    */
   public void onVisibilityChanged(View changedView, int visibility) {
      Intrinsics.checkNotNullParameter(changedView, "changedView");
      super.onVisibilityChanged(changedView, visibility);
      boolean shown = this.isShown();
      if (shown) {
         this.reshape = true;
      }

      Function1 listener = this.mChangeVisibility;
      if (listener != null) {
         listener.invoke(visibility == 0);
      }

   }

   /**
    * Enables drawing again when the window comes back while the view is shown.
    */
   public void onWindowVisibilityChanged(int visibility) {
      super.onWindowVisibilityChanged(visibility);
      boolean shown = this.isShown();
      if (shown) {
         this.reshape = true;
      }

   }

}
