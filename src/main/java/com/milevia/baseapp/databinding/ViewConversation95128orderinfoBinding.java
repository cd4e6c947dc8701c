/*
 * Gives typed access to the views of the view_conversation95128orderinfo layout, so callers use
 * fields instead of repeated findViewById calls. Both inflate methods create the layout and then
 * hand its root to bind, and bind can also be called directly on a root that is already inflated.
 * bind looks up every required child by ID in a fixed order and passes all of them to the
 * constructor. The first absent child stops the lookups and raises a NullPointerException naming
 * its ID, so an instance built by bind has every field set. The two included layouts are kept as
 * their own binding objects rather than as plain views.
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

import com.lihang.ShadowLayout;
import com.milevia.driver.R;

import pl.droidsonroids.gif.GifImageView;

public final class ViewConversation95128orderinfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShadowLayout callPhone;

  @NonNull
  public final ShadowLayout callPhoneTop;

  @NonNull
  public final ConstraintLayout callPhoneTopRoot;

  @NonNull
  public final ConstraintLayout conversationContentRoot;

  @NonNull
  public final LinearLayout conversationContentUrlRoot;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView dest;

  @NonNull
  public final LinearLayout destRoot;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView hangupTime;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final IncludeImButtonBinding includeIm;

  @NonNull
  public final IncludeLineBinding includeLine1;

  @NonNull
  public final TextView origin;

  @NonNull
  public final LinearLayout originRoot;

  @NonNull
  public final TextView phone;

  @NonNull
  public final GifImageView playImage;

  @NonNull
  public final ImageView stopImage;

  @NonNull
  public final TextView textView34;

  /**
   * Stores the given views without checking them, so a caller other than bind must supply every
   * view itself, with rootView as the layout's top-level ConstraintLayout.
   */
  public ViewConversation95128orderinfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowLayout callPhone, @NonNull ShadowLayout callPhoneTop,
      @NonNull ConstraintLayout callPhoneTopRoot,
      @NonNull ConstraintLayout conversationContentRoot,
      @NonNull LinearLayout conversationContentUrlRoot, @NonNull ConstraintLayout root,
      @NonNull TextView dest, @NonNull LinearLayout destRoot, @NonNull TextView duration,
      @NonNull TextView hangupTime, @NonNull ImageView imageView13, @NonNull ImageView imageView14,
      @NonNull ImageView imageView7, @NonNull IncludeImButtonBinding includeIm,
      @NonNull IncludeLineBinding includeLine1, @NonNull TextView origin,
      @NonNull LinearLayout originRoot, @NonNull TextView phone, @NonNull GifImageView playImage,
      @NonNull ImageView stopImage, @NonNull TextView textView34) {
    this.rootView = rootView;
    this.callPhone = callPhone;
    this.callPhoneTop = callPhoneTop;
    this.callPhoneTopRoot = callPhoneTopRoot;
    this.conversationContentRoot = conversationContentRoot;
    this.conversationContentUrlRoot = conversationContentUrlRoot;
    this.root = root;
    this.dest = dest;
    this.destRoot = destRoot;
    this.duration = duration;
    this.hangupTime = hangupTime;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView7 = imageView7;
    this.includeIm = includeIm;
    this.includeLine1 = includeLine1;
    this.origin = origin;
    this.originRoot = originRoot;
    this.phone = phone;
    this.playImage = playImage;
    this.stopImage = stopImage;
    this.textView34 = textView34;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConversation95128orderinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params from a container, and the view is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewConversation95128orderinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params that suit it, but attachToRoot is
    // always false; adding the view is left to the check below. parent must be non-null when
    // attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_conversation95128orderinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so an inflated layout that lacks a required ID fails in the
    // same way as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static ViewConversation95128orderinfoBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Each step writes its ID into id before the lookup and breaks out on null, so the code after
    // this block knows which view was absent. The lookup order decides which ID is reported when
    // several are absent. For example, if both callPhone and dest are absent, the message names
    // callPhone.
    missingId: {
      id = R.id.callPhone;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // ID. The result is cast to the declared type, so a view of another class with this ID
      // throws ClassCastException instead.
      ShadowLayout callPhone = ViewBindings.findChildViewById(rootView, id);
      if (callPhone == null) {
        break missingId;
      }

      id = R.id.callPhoneTop;
      ShadowLayout callPhoneTop = ViewBindings.findChildViewById(rootView, id);
      if (callPhoneTop == null) {
        break missingId;
      }

      id = R.id.callPhoneTopRoot;
      ConstraintLayout callPhoneTopRoot = ViewBindings.findChildViewById(rootView, id);
      if (callPhoneTopRoot == null) {
        break missingId;
      }

      id = R.id.conversationContentRoot;
      ConstraintLayout conversationContentRoot = ViewBindings.findChildViewById(rootView, id);
      if (conversationContentRoot == null) {
        break missingId;
      }

      id = R.id.conversationContentUrlRoot;
      LinearLayout conversationContentUrlRoot = ViewBindings.findChildViewById(rootView, id);
      if (conversationContentUrlRoot == null) {
        break missingId;
      }

      // The root needs no lookup. This cast throws ClassCastException if the layout's top view is
      // not a ConstraintLayout, but it runs only after the five lookups above have succeeded.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.dest;
      TextView dest = ViewBindings.findChildViewById(rootView, id);
      if (dest == null) {
        break missingId;
      }

      id = R.id.destRoot;
      LinearLayout destRoot = ViewBindings.findChildViewById(rootView, id);
      if (destRoot == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.hangup_time;
      TextView hangupTime = ViewBindings.findChildViewById(rootView, id);
      if (hangupTime == null) {
        break missingId;
      }

      id = R.id.imageView13;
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

      id = R.id.include_im;
      View includeIm = ViewBindings.findChildViewById(rootView, id);
      if (includeIm == null) {
        break missingId;
      }
      // The view found under include_im becomes the root passed to IncludeImButtonBinding.bind.
      // That call runs before the remaining lookups go on.
      IncludeImButtonBinding binding_includeIm = IncludeImButtonBinding.bind(includeIm);

      id = R.id.include_line1;
      View includeLine1 = ViewBindings.findChildViewById(rootView, id);
      if (includeLine1 == null) {
        break missingId;
      }
      IncludeLineBinding binding_includeLine1 = IncludeLineBinding.bind(includeLine1);

      id = R.id.origin;
      TextView origin = ViewBindings.findChildViewById(rootView, id);
      if (origin == null) {
        break missingId;
      }

      id = R.id.originRoot;
      LinearLayout originRoot = ViewBindings.findChildViewById(rootView, id);
      if (originRoot == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.playImage;
      GifImageView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = R.id.stopImage;
      ImageView stopImage = ViewBindings.findChildViewById(rootView, id);
      if (stopImage == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. rootView is cast again for the first
      // argument, so rootView and root refer to the same object.
      return new ViewConversation95128orderinfoBinding((ConstraintLayout) rootView, callPhone,
          callPhoneTop, callPhoneTopRoot, conversationContentRoot, conversationContentUrlRoot, root,
          dest, destRoot, duration, hangupTime, imageView13, imageView14, imageView7,
          binding_includeIm, binding_includeLine1, origin, originRoot, phone, playImage, stopImage,
          textView34);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full
    // package:type/entry name for the message, and it throws Resources.NotFoundException if the ID
    // is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
