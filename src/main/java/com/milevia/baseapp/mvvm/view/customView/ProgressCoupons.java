/*
 * Builds a compound LinearLayout that inflates view_progress_coupons into itself and keeps
 * references to four children: a title, a progress text, a progress label and a circular progress
 * indicator. The two-argument constructor inflates the layout, looks up each child and stores it
 * through its setter. Getters then return the stored child, or throw if nothing was stored, so
 * callers should read the children only after that constructor has run.
 */
package com.milevia.baseapp.mvvm.view.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.milevia.driver.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressCoupons extends LinearLayout {
   public TextView title;
   public TextView progressText;
   public TextView progress;
   public CircularProgressIndicator circularProgressIndicator;
   public static final ProgressCoupons.Companion Companion = new ProgressCoupons.Companion((DefaultConstructorMarker)null);

   /**
    * Returns the stored title view; if the field is still null, Intrinsics throws an
    * UninitializedPropertyAccessException naming "title" instead of returning null. The other
    * getters follow the same rule.
    */
   public final TextView getTitle() {
      TextView value = this.title;
      if (value == null) {
         Intrinsics.throwUninitializedPropertyAccessException("title");
      }

      return value;
   }

   public final void setTitle(TextView title) {
      // A null argument is rejected with an exception, so this setter cannot reset the field to
      // null.
      Intrinsics.checkNotNullParameter(title, "<set-?>");
      this.title = title;
   }

   public final TextView getProgressText() {
      TextView value = this.progressText;
      if (value == null) {
         Intrinsics.throwUninitializedPropertyAccessException("progressText");
      }

      return value;
   }

   public final void setProgressText(TextView progressText) {
      Intrinsics.checkNotNullParameter(progressText, "<set-?>");
      this.progressText = progressText;
   }

   public final TextView getProgress() {
      TextView value = this.progress;
      if (value == null) {
         Intrinsics.throwUninitializedPropertyAccessException("progress");
      }

      return value;
   }

   public final void setProgress(TextView progress) {
      Intrinsics.checkNotNullParameter(progress, "<set-?>");
      this.progress = progress;
   }

   public final CircularProgressIndicator getCircularProgressIndicator() {
      CircularProgressIndicator value = this.circularProgressIndicator;
      if (value == null) {
         Intrinsics.throwUninitializedPropertyAccessException("circularProgressIndicator");
      }

      return value;
   }

   public final void setCircularProgressIndicator(CircularProgressIndicator circularProgressIndicator) {
      Intrinsics.checkNotNullParameter(circularProgressIndicator, "<set-?>");
      this.circularProgressIndicator = circularProgressIndicator;
   }

   public ProgressCoupons(Context context) {
      // Passes a null attribute set, so views created in code go through the same inflation and
      // child lookups as views declared in XML.
      this(context, null);
   }

   public ProgressCoupons(Context context, AttributeSet attributeSet) {
      super(context, attributeSet);
      // Passing this as the root attaches the inflated contents to this layout and returns it, so
      // the following lookups search those children.
      View view = inflate(context, R.layout.view_progress_coupons, this);
      View found = view.findViewById(R.id.title);
      // A missing id gives null, which fails here with an exception quoting the lookup; a child of
      // the wrong type fails the cast on the next line instead.
      Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.title)");
      this.setTitle((TextView)found);
      found = view.findViewById(R.id.progressText);
      Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.progressText)");
      this.setProgressText((TextView)found);
      found = view.findViewById(R.id.progress);
      Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.progress)");
      this.setProgress((TextView)found);
      found = view.findViewById(R.id.progressindicator);
      Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.progressindicator)");
      this.setCircularProgressIndicator((CircularProgressIndicator)found);
   }

   public ProgressCoupons(Context context, AttributeSet attributeSet, int i) {
      super(context, attributeSet, i);
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
