/*
 * Collects typed references to the named views of the item_loop_order_list row: origin and
 * destination text, distance and fare views, order-type flags, a grab button, play and stop images
 * and several container layouts. Inflation always ends in bind, which resolves 34 children by id
 * in a fixed order and reuses the root itself for the root field. bind then either builds the
 * binding in one constructor call or throws a NullPointerException naming the first id it failed
 * to find. When built by bind, every field is non-null, so callers can use any of them without
 * checks.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.milevia.baseapp.mvvm.view.customView.GrabButtonView;
import com.milevia.baseapp.mvvm.view.customView.ProgressCircleView;
import com.milevia.baseapp.mvvm.view.customView.map.MileageView;
import com.milevia.driver.R;

import pl.droidsonroids.gif.GifImageView;

public final class ItemLoopOrderListBinding implements ViewBinding {
  /**
   * Refers to the same object as the root field; getRoot returns this one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgStrokeColor;

  @NonNull
  public final ConstraintLayout conversationContentRoot;

  @NonNull
  public final LinearLayout conversationContentRoot1;

  @NonNull
  public final FrameLayout conversationContentSmallRoot;

  @NonNull
  public final TextView dest;

  @NonNull
  public final RelativeLayout destRoot;

  @NonNull
  public final View dividingLine;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView flagCommission;

  @NonNull
  public final TextView flagMeteredFare;

  @NonNull
  public final LinearLayout foot;

  @NonNull
  public final TextView grabNotice;

  @NonNull
  public final GrabButtonView grabOrder;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final MileageView linearDistance;

  @NonNull
  public final TextView meteredFare;

  @NonNull
  public final MileageView orderDistance;

  @NonNull
  public final ConstraintLayout orderInfoRoot;

  @NonNull
  public final LinearLayout orderInfoRootTop;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final TextView orderTypeFlag;

  @NonNull
  public final ShadowLayout orderTypeFlagBg;

  @NonNull
  public final TextView origin;

  @NonNull
  public final RelativeLayout originRoot;

  @NonNull
  public final TextView pcoNum;

  @NonNull
  public final RelativeLayout phoneRootTop;

  @NonNull
  public final View play;

  @NonNull
  public final GifImageView playImage;

  @NonNull
  public final GifImageView playImage1;

  @NonNull
  public final ProgressCircleView pvDistanceTips;

  /**
   * Not looked up by id: bind casts rootView itself and passes it both as rootView and as this
   * field.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView stopImage;

  @NonNull
  public final ImageView stopImage1;

  /**
   * Takes the views in the order bind resolves them, with rootView first. It stores the references
   * without checking them, so null is kept out only by going through bind.
   */
  public ItemLoopOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgStrokeColor,
      @NonNull ConstraintLayout conversationContentRoot,
      @NonNull LinearLayout conversationContentRoot1,
      @NonNull FrameLayout conversationContentSmallRoot, @NonNull TextView dest,
      @NonNull RelativeLayout destRoot, @NonNull View dividingLine, @NonNull TextView duration,
      @NonNull ImageView flagCommission, @NonNull TextView flagMeteredFare,
      @NonNull LinearLayout foot, @NonNull TextView grabNotice, @NonNull GrabButtonView grabOrder,
      @NonNull ImageView imageView13, @NonNull ImageView imageView14, @NonNull ImageView imageView7,
      @NonNull MileageView linearDistance, @NonNull TextView meteredFare,
      @NonNull MileageView orderDistance, @NonNull ConstraintLayout orderInfoRoot,
      @NonNull LinearLayout orderInfoRootTop, @NonNull TextView orderType,
      @NonNull TextView orderTypeFlag, @NonNull ShadowLayout orderTypeFlagBg,
      @NonNull TextView origin, @NonNull RelativeLayout originRoot, @NonNull TextView pcoNum,
      @NonNull RelativeLayout phoneRootTop, @NonNull View play, @NonNull GifImageView playImage,
      @NonNull GifImageView playImage1, @NonNull ProgressCircleView pvDistanceTips,
      @NonNull ConstraintLayout root, @NonNull ImageView stopImage,
      @NonNull ImageView stopImage1) {
    this.rootView = rootView;
    this.bgStrokeColor = bgStrokeColor;
    this.conversationContentRoot = conversationContentRoot;
    this.conversationContentRoot1 = conversationContentRoot1;
    this.conversationContentSmallRoot = conversationContentSmallRoot;
    this.dest = dest;
    this.destRoot = destRoot;
    this.dividingLine = dividingLine;
    this.duration = duration;
    this.flagCommission = flagCommission;
    this.flagMeteredFare = flagMeteredFare;
    this.foot = foot;
    this.grabNotice = grabNotice;
    this.grabOrder = grabOrder;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView7 = imageView7;
    this.linearDistance = linearDistance;
    this.meteredFare = meteredFare;
    this.orderDistance = orderDistance;
    this.orderInfoRoot = orderInfoRoot;
    this.orderInfoRootTop = orderInfoRootTop;
    this.orderType = orderType;
    this.orderTypeFlag = orderTypeFlag;
    this.orderTypeFlagBg = orderTypeFlagBg;
    this.origin = origin;
    this.originRoot = originRoot;
    this.pcoNum = pcoNum;
    this.phoneRootTop = phoneRootTop;
    this.play = play;
    this.playImage = playImage;
    this.playImage1 = playImage1;
    this.pvDistanceTips = pvDistanceTips;
    this.root = root;
    this.stopImage = stopImage;
    this.stopImage1 = stopImage1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoopOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoopOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a given parent only shapes layout parameters and attaching
    // happens through addView. attachToParent true with a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.item_loop_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoopOrderListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.bgStrokeColor;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment.
      // A view that has this id but another class throws ClassCastException instead of breaking
      // out of the block.
      ImageView bgStrokeColor = ViewBindings.findChildViewById(rootView, id);
      if (bgStrokeColor == null) {
        break missingId;
      }

      id = R.id.conversationContentRoot;
      ConstraintLayout conversationContentRoot = ViewBindings.findChildViewById(rootView, id);
      if (conversationContentRoot == null) {
        break missingId;
      }

      id = R.id.conversationContentRoot1;
      LinearLayout conversationContentRoot1 = ViewBindings.findChildViewById(rootView, id);
      if (conversationContentRoot1 == null) {
        break missingId;
      }

      id = R.id.conversationContentSmallRoot;
      FrameLayout conversationContentSmallRoot = ViewBindings.findChildViewById(rootView, id);
      if (conversationContentSmallRoot == null) {
        break missingId;
      }

      id = R.id.dest;
      TextView dest = ViewBindings.findChildViewById(rootView, id);
      if (dest == null) {
        break missingId;
      }

      id = R.id.destRoot;
      RelativeLayout destRoot = ViewBindings.findChildViewById(rootView, id);
      if (destRoot == null) {
        break missingId;
      }

      id = R.id.dividingLine;
      // Declared as plain View, so a view of any class under dividingLine passes this step; the
      // same holds for play further down.
      View dividingLine = ViewBindings.findChildViewById(rootView, id);
      if (dividingLine == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.flag_commission;
      ImageView flagCommission = ViewBindings.findChildViewById(rootView, id);
      if (flagCommission == null) {
        break missingId;
      }

      id = R.id.flag_metered_fare;
      TextView flagMeteredFare = ViewBindings.findChildViewById(rootView, id);
      if (flagMeteredFare == null) {
        break missingId;
      }

      id = R.id.foot;
      LinearLayout foot = ViewBindings.findChildViewById(rootView, id);
      if (foot == null) {
        break missingId;
      }

      id = R.id.grabNotice;
      TextView grabNotice = ViewBindings.findChildViewById(rootView, id);
      if (grabNotice == null) {
        break missingId;
      }

      id = R.id.grabOrder;
      // The view with the grabOrder id must be a GrabButtonView or a subclass of it, or the
      // assignment throws ClassCastException.
      GrabButtonView grabOrder = ViewBindings.findChildViewById(rootView, id);
      if (grabOrder == null) {
        break missingId;
      }

      id = R.id.imageView13;
      // imageView13, imageView14 and imageView7 are checked in this order. If both imageView14 and
      // imageView7 are absent, only imageView14 is reported.
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.linearDistance;
      // linearDistance and orderDistance are both MileageView and are resolved by separate ids,
      // with metered_fare checked between them.
      MileageView linearDistance = ViewBindings.findChildViewById(rootView, id);
      if (linearDistance == null) {
        break missingId;
      }

      id = R.id.metered_fare;
      TextView meteredFare = ViewBindings.findChildViewById(rootView, id);
      if (meteredFare == null) {
        break missingId;
      }

      id = R.id.orderDistance;
      MileageView orderDistance = ViewBindings.findChildViewById(rootView, id);
      if (orderDistance == null) {
        break missingId;
      }

      id = R.id.orderInfoRoot;
      ConstraintLayout orderInfoRoot = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoRoot == null) {
        break missingId;
      }

      id = R.id.orderInfoRootTop;
      LinearLayout orderInfoRootTop = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoRootTop == null) {
        break missingId;
      }

      id = R.id.orderType;
      TextView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.orderTypeFlag;
      TextView orderTypeFlag = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeFlag == null) {
        break missingId;
      }

      id = R.id.orderTypeFlagBg;
      // Cast to the com.lihang ShadowLayout, the same container type that ItemImBinding uses for
      // im_right_msg_ic.
      ShadowLayout orderTypeFlagBg = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeFlagBg == null) {
        break missingId;
      }

      id = R.id.origin;
      TextView origin = ViewBindings.findChildViewById(rootView, id);
      if (origin == null) {
        break missingId;
      }

      id = R.id.originRoot;
      RelativeLayout originRoot = ViewBindings.findChildViewById(rootView, id);
      if (originRoot == null) {
        break missingId;
      }

      id = R.id.pcoNum;
      TextView pcoNum = ViewBindings.findChildViewById(rootView, id);
      if (pcoNum == null) {
        break missingId;
      }

      id = R.id.phoneRootTop;
      RelativeLayout phoneRootTop = ViewBindings.findChildViewById(rootView, id);
      if (phoneRootTop == null) {
        break missingId;
      }

      id = R.id.play;
      View play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.playImage;
      // playImage and playImage1 must be GifImageView from the pl.droidsonroids.gif library for
      // these assignments to succeed.
      GifImageView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = R.id.playImage1;
      GifImageView playImage1 = ViewBindings.findChildViewById(rootView, id);
      if (playImage1 == null) {
        break missingId;
      }

      id = R.id.pv_distance_tips;
      // pv_distance_tips is the last of the 32 lookups that run before the root cast below.
      ProgressCircleView pvDistanceTips = ViewBindings.findChildViewById(rootView, id);
      if (pvDistanceTips == null) {
        break missingId;
      }

      // The root needs no lookup because it is rootView itself. Because the cast sits at this
      // point in the sequence, a root that is not a ConstraintLayout throws ClassCastException
      // only after the 32 lookups above succeed. A missing view among those lookups is reported
      // first.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.stopImage;
      ImageView stopImage = ViewBindings.findChildViewById(rootView, id);
      if (stopImage == null) {
        break missingId;
      }

      id = R.id.stopImage1;
      ImageView stopImage1 = ViewBindings.findChildViewById(rootView, id);
      if (stopImage1 == null) {
        break missingId;
      }

      // root is passed both as the first argument and as the root argument, so rootView and root
      // hold one and the same ConstraintLayout.
      return new ItemLoopOrderListBinding(root, bgStrokeColor,
          conversationContentRoot, conversationContentRoot1, conversationContentSmallRoot, dest,
          destRoot, dividingLine, duration, flagCommission, flagMeteredFare, foot, grabNotice,
          grabOrder, imageView13, imageView14, imageView7, linearDistance, meteredFare,
          orderDistance, orderInfoRoot, orderInfoRootTop, orderType, orderTypeFlag, orderTypeFlagBg,
          origin, originRoot, pcoNum, phoneRootTop, play, playImage, playImage1, pvDistanceTips,
          root, stopImage, stopImage1);
    }
    // If every view up to orderType exists but orderTypeFlag does not, id still holds
    // R.id.orderTypeFlag and the message ends in its full name, such as
    // <package>:id/orderTypeFlag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
