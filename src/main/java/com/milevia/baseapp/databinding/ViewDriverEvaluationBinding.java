/*
 * Binds a layout whose ConstraintLayout root contains a card, a title text, a label text, two
 * LinearLayouts and two parallel sets named reasonable and unreasonable, each made of a
 * RelativeLayout, an ImageView and a TextView. inflate creates the view and hands it to bind. bind
 * resolves eleven children by id in a fixed order and either returns a binding whose fields are
 * all non-null or throws a NullPointerException naming the first id it could not find.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevia.driver.R;

/**
 * All twelve fields are final and set only by the constructor; the binding keeps no other state.
 */
public final class ViewDriverEvaluationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView evaluationContentTitle;

  @NonNull
  public final CardView evaluationRoot;

  /**
   * optionsLeft and optionsRight are bound to the ids linearLayout4 and linearLayout8, and label
   * to textView12, so when editing the layout search for those ids, not the field names.
   */
  @NonNull
  public final LinearLayout optionsLeft;

  @NonNull
  public final LinearLayout optionsRight;

  /**
   * reasonable, reasonableImage and reasonableText come from the ids reasonable, reasonable_image
   * and reasonableTextView; the unreasonable fields follow the same pattern, mixing underscore and
   * camel-case ids.
   */
  @NonNull
  public final RelativeLayout reasonable;

  @NonNull
  public final ImageView reasonableImage;

  @NonNull
  public final TextView reasonableText;

  @NonNull
  public final TextView label;

  @NonNull
  public final RelativeLayout unreasonable;

  @NonNull
  public final ImageView unreasonableImage;

  @NonNull
  public final TextView unreasonableText;

  public ViewDriverEvaluationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView evaluationContentTitle, @NonNull CardView evaluationRoot,
      @NonNull LinearLayout optionsLeft, @NonNull LinearLayout optionsRight,
      @NonNull RelativeLayout reasonable, @NonNull ImageView reasonableImage,
      @NonNull TextView reasonableText, @NonNull TextView label,
      @NonNull RelativeLayout unreasonable, @NonNull ImageView unreasonableImage,
      @NonNull TextView unreasonableText) {
    this.rootView = rootView;
    this.evaluationContentTitle = evaluationContentTitle;
    this.evaluationRoot = evaluationRoot;
    this.optionsLeft = optionsLeft;
    this.optionsRight = optionsRight;
    this.reasonable = reasonable;
    this.reasonableImage = reasonableImage;
    this.reasonableText = reasonableText;
    this.label = label;
    this.unreasonable = unreasonable;
    this.unreasonableImage = unreasonableImage;
    this.unreasonableText = unreasonableText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDriverEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDriverEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches with addView afterwards; the parent still
    // shapes the root's layout params. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.view_driver_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDriverEvaluationBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned just before each lookup, so the break leaves it on the view that was not
    // found. Example: if evaluationRoot is found but linearLayout4 is absent, id holds
    // R.id.linearLayout4 at the break, and the message ends with that resource name whether or not
    // later views exist.
    missingId: {
      id = R.id.evaluationContentTitle;
      TextView evaluationContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (evaluationContentTitle == null) {
        break missingId;
      }

      id = R.id.evaluationRoot;
      CardView evaluationRoot = ViewBindings.findChildViewById(rootView, id);
      if (evaluationRoot == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout optionsLeft = ViewBindings.findChildViewById(rootView, id);
      if (optionsLeft == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout optionsRight = ViewBindings.findChildViewById(rootView, id);
      if (optionsRight == null) {
        break missingId;
      }

      id = R.id.reasonable;
      RelativeLayout reasonable = ViewBindings.findChildViewById(rootView, id);
      if (reasonable == null) {
        break missingId;
      }

      id = R.id.reasonable_image;
      ImageView reasonableImage = ViewBindings.findChildViewById(rootView, id);
      if (reasonableImage == null) {
        break missingId;
      }

      id = R.id.reasonableTextView;
      TextView reasonableText = ViewBindings.findChildViewById(rootView, id);
      if (reasonableText == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.unreasonable;
      RelativeLayout unreasonable = ViewBindings.findChildViewById(rootView, id);
      if (unreasonable == null) {
        break missingId;
      }

      id = R.id.unreasonable_image;
      ImageView unreasonableImage = ViewBindings.findChildViewById(rootView, id);
      if (unreasonableImage == null) {
        break missingId;
      }

      id = R.id.unreasonableTextView;
      TextView unreasonableText = ViewBindings.findChildViewById(rootView, id);
      if (unreasonableText == null) {
        break missingId;
      }

      // The root cast comes last, after all eleven lookups; a root that is not a ConstraintLayout
      // raises ClassCastException rather than the missing-id error.
      return new ViewDriverEvaluationBinding((ConstraintLayout) rootView, evaluationContentTitle,
          evaluationRoot, optionsLeft, optionsRight, reasonable, reasonableImage, reasonableText,
          label, unreasonable, unreasonableImage, unreasonableText);
    }
    // Builds the message from getResourceName, which throws Resources.NotFoundException if the id
    // has no name in the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
