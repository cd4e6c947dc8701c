/*
 * Binds the view_conversation95128 layout, a ConstraintLayout root with many child views, into one
 * object whose fields hold those views. The inflate methods build the view, attach it to a parent
 * only when asked, and delegate to bind. bind finds each child by id in a fixed order and stops at
 * the first missing one. It then throws a NullPointerException carrying that id's resource name.
 * One child is not stored as a plain view: it is handed to ViewMileageBinding.bind, and the
 * resulting nested binding is kept, so that layout's own lookups run as part of this one.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevia.baseapp.mvvm.view.customView.GrabButtonView;
import com.milevia.baseapp.mvvm.view.customView.ProgressCircleView;
import com.milevia.driver.R;

import pl.droidsonroids.gif.GifImageView;

public final class ViewConversation95128Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout conversationContentRoot;

  /**
   * Not a separate child: bind sets it to the root view itself, so it is the same object as
   * rootLayout.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView destText;

  @NonNull
  public final LinearLayout destRoot;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final GrabButtonView grabButtonView;

  @NonNull
  public final TextView grabNoticeText;

  @NonNull
  public final TextView hangupTimeText;

  @NonNull
  public final ImageView icon13;

  @NonNull
  public final ImageView icon14;

  @NonNull
  public final ImageView icon6;

  @NonNull
  public final ImageView icon7;

  @NonNull
  public final LinearLayout orderInfoRoot;

  @NonNull
  public final TextView originText;

  @NonNull
  public final LinearLayout originRoot;

  @NonNull
  public final TextView phoneText;

  /**
   * Kept as a plain View because bind neither casts nor checks its type.
   */
  @NonNull
  public final View playView;

  @NonNull
  public final GifImageView playImage;

  @NonNull
  public final ProgressCircleView distanceTipsView;

  @NonNull
  public final ImageView stopImage;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final LinearLayout viewAllRoot;

  /**
   * A nested binding built from the view_mileage child, so its views are reached through this
   * field and not as direct fields here.
   */
  @NonNull
  public final ViewMileageBinding mileageBinding;

  /**
   * Takes every view already resolved, in field order, with no checks of its own; bind is the path
   * that finds these views and enforces that each exists.
   */
  public ViewConversation95128Binding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout conversationContentRoot, @NonNull ConstraintLayout rootContainer,
      @NonNull TextView destText, @NonNull LinearLayout destRoot, @NonNull TextView durationText,
      @NonNull GrabButtonView grabButtonView, @NonNull TextView grabNoticeText,
      @NonNull TextView hangupTimeText, @NonNull ImageView icon13, @NonNull ImageView icon14,
      @NonNull ImageView icon6, @NonNull ImageView icon7, @NonNull LinearLayout orderInfoRoot,
      @NonNull TextView originText, @NonNull LinearLayout originRoot, @NonNull TextView phoneText,
      @NonNull View playView, @NonNull GifImageView playImage,
      @NonNull ProgressCircleView distanceTipsView, @NonNull ImageView stopImage,
      @NonNull TextView textView25, @NonNull TextView textView31,
      @NonNull LinearLayout viewAllRoot, @NonNull ViewMileageBinding mileageBinding) {
    this.rootLayout = rootLayout;
    this.constraintLayout = constraintLayout;
    this.conversationContentRoot = conversationContentRoot;
    this.rootContainer = rootContainer;
    this.destText = destText;
    this.destRoot = destRoot;
    this.durationText = durationText;
    this.grabButtonView = grabButtonView;
    this.grabNoticeText = grabNoticeText;
    this.hangupTimeText = hangupTimeText;
    this.icon13 = icon13;
    this.icon14 = icon14;
    this.icon6 = icon6;
    this.icon7 = icon7;
    this.orderInfoRoot = orderInfoRoot;
    this.originText = originText;
    this.originRoot = originRoot;
    this.phoneText = phoneText;
    this.playView = playView;
    this.playImage = playImage;
    this.distanceTipsView = distanceTipsView;
    this.stopImage = stopImage;
    this.textView25 = textView25;
    this.textView31 = textView31;
    this.viewAllRoot = viewAllRoot;
    this.mileageBinding = mileageBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ViewConversation95128Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewConversation95128Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching the view, so the parent only supplies layout
    // parameters; attachToParent true with a null parent fails at the addView below.
    View root = inflater.inflate(R.layout.view_conversation95128, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewConversation95128Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that came back
    // null, so the error path after it can name it. The order matters for the message: if both
    // dest and phone were missing, only dest is reported, because the lookups stop at the first
    // miss.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.conversationContentRoot;
      ConstraintLayout conversationContentRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (conversationContentRoot == null) {
        break missingId;
      }

      // The root is reused here rather than looked up, so this step cannot fail and does not
      // change id; a root that is not a ConstraintLayout throws ClassCastException on this cast.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      // The field names here differ from the ids they are looked up by, such as destText from
      // R.id.dest and icon13 from R.id.imageView13; the error message uses the id's resource name,
      // not the field name.
      id = R.id.dest;
      TextView destText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (destText == null) {
        break missingId;
      }

      id = R.id.destRoot;
      LinearLayout destRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (destRoot == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView durationText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.grabButtonView;
      GrabButtonView grabButtonView = (GrabButtonView) ViewBindings.findChildViewById(rootView, id);
      if (grabButtonView == null) {
        break missingId;
      }

      id = R.id.grabNotice;
      TextView grabNoticeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (grabNoticeText == null) {
        break missingId;
      }

      id = R.id.hangup_time;
      TextView hangupTimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hangupTimeText == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView icon13 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon13 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView icon14 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon14 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView icon6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView icon7 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon7 == null) {
        break missingId;
      }

      id = R.id.orderInfoRoot;
      LinearLayout orderInfoRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (orderInfoRoot == null) {
        break missingId;
      }

      id = R.id.origin;
      TextView originText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (originText == null) {
        break missingId;
      }

      id = R.id.originRoot;
      LinearLayout originRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (originRoot == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phoneText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      // The result is stored without a cast, so any view type with this id is accepted.
      id = R.id.play;
      View playView = ViewBindings.findChildViewById(rootView, id);
      if (playView == null) {
        break missingId;
      }

      id = R.id.playImage;
      GifImageView playImage = (GifImageView) ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      // A view with this id that is not a ProgressCircleView fails the cast with
      // ClassCastException, not the missing-view NullPointerException.
      id = R.id.pv_distance_tips;
      ProgressCircleView distanceTipsView = (ProgressCircleView) ViewBindings.findChildViewById(rootView, id);
      if (distanceTipsView == null) {
        break missingId;
      }

      id = R.id.stopImage;
      ImageView stopImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (stopImage == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.viewAll;
      LinearLayout viewAllRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewAllRoot == null) {
        break missingId;
      }

      // Only the presence of this child is checked here; its inner views are checked by
      // ViewMileageBinding.bind on the next line.
      id = R.id.view_mileage;
      View viewMileage = ViewBindings.findChildViewById(rootView, id);
      if (viewMileage == null) {
        break missingId;
      }
      // Runs after the null check, so the nested bind always receives a non-null view; whatever it
      // throws is passed straight to the caller of this bind.
      ViewMileageBinding mileageBinding = ViewMileageBinding.bind(viewMileage);

      // Reached only after every lookup succeeded, so each argument is non-null; the root is
      // passed twice, once as rootLayout and once as rootContainer.
      return new ViewConversation95128Binding((ConstraintLayout) rootView, constraintLayout,
          conversationContentRoot, rootContainer, destText, destRoot, durationText, grabButtonView,
          grabNoticeText, hangupTimeText, icon13, icon14, icon6, icon7, orderInfoRoot, originText,
          originRoot, phoneText, playView, playImage, distanceTipsView, stopImage, textView25,
          textView31, viewAllRoot, mileageBinding);
    }
    // Turns the numeric id into its full resource name for the message; this runs only after a
    // break out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
