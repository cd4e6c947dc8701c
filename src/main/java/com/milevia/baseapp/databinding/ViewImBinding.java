/*
 * Holds direct references to the views of the view_im layout so callers can reach them without
 * repeated lookups. Either inflate overload builds the layout and hands its root to bind. bind
 * resolves each required child by id in a fixed order and wraps the children, with the root
 * itself, in a new instance. A binding is created only when every id resolves; the first id that
 * does not resolve becomes a NullPointerException naming that resource. All fields are final and
 * set once in the constructor, so a binding always refers to the same view tree.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.milevia.driver.R;

public final class ViewImBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView commonPhrasesRecyclerView;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout imageViewRoot;

  @NonNull
  public final TextInputEditText inputMessage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is not a child lookup: bind casts the root view itself into this field, so it is the same
   * object as rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button scrollToPositionButton;

  @NonNull
  public final ConstraintLayout textInputEditTextRoot;

  /**
   * Stores the views as given without checking them; only bind guarantees that each one was found
   * under the same root.
   */
  public ViewImBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull RecyclerView commonPhrasesRecyclerView, @NonNull Button sendButton,
      @NonNull ImageView imageView, @NonNull LinearLayout imageViewRoot,
      @NonNull TextInputEditText inputMessage, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout root, @NonNull Button scrollToPositionButton,
      @NonNull ConstraintLayout textInputEditTextRoot) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.commonPhrasesRecyclerView = commonPhrasesRecyclerView;
    this.sendButton = sendButton;
    this.imageView = imageView;
    this.imageViewRoot = imageViewRoot;
    this.inputMessage = inputMessage;
    this.recyclerView = recyclerView;
    this.root = root;
    this.scrollToPositionButton = scrollToPositionButton;
    this.textInputEditTextRoot = textInputEditTextRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from the
    // parent without adding the view, so attachment happens at most once, just below.
    View root = inflater.inflate(R.layout.view_im, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; the single-argument overload
      // passes a null parent with false, so it skips this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Lookups run in this order, so if several views are missing the exception names the first
      // of them, for example cardView5 before imSendButton.
      id = R.id.cardView5;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imCommonPhrasesRecyclerView;
      RecyclerView commonPhrasesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commonPhrasesRecyclerView == null) {
        break missingId;
      }

      id = R.id.imSendButton;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView_root;
      LinearLayout imageViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRoot == null) {
        break missingId;
      }

      id = R.id.inputMsg;
      TextInputEditText inputMessage = ViewBindings.findChildViewById(rootView, id);
      if (inputMessage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Unlike the other fields, this needs no lookup and cannot fail on a missing id; a root that
      // is not a ConstraintLayout throws ClassCastException instead.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.scrollToPosition;
      Button scrollToPositionButton = ViewBindings.findChildViewById(rootView, id);
      if (scrollToPositionButton == null) {
        break missingId;
      }

      id = R.id.textInputEditTextRoot;
      ConstraintLayout textInputEditTextRoot = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextRoot == null) {
        break missingId;
      }

      return new ViewImBinding((ConstraintLayout) rootView, cardView, commonPhrasesRecyclerView,
          sendButton, imageView, imageViewRoot, inputMessage, recyclerView, root,
          scrollToPositionButton, textInputEditTextRoot);
    }
    // getResourceName turns the numeric id back into its package:id/name form, so the message
    // names the view, for example one ending in id/imSendButton when only the send button is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
