/*
 * Binds the item_im_phrase layout, a RelativeLayout root holding one TextView for the phrase text.
 * Both inflate overloads funnel into bind, which looks up that single child and throws a
 * NullPointerException naming phrase_content when it is absent.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevia.driver.R;

public final class ItemImPhraseBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView phraseContent;

  public ItemImPhraseBinding(@NonNull RelativeLayout rootView, @NonNull TextView phraseContent) {
    this.rootView = rootView;
    this.phraseContent = phraseContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImPhraseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so a non-null parent only sets layout parameters;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_im_phrase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImPhraseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.phrase_content;
      TextView phraseContent = ViewBindings.findChildViewById(rootView, id);
      if (phraseContent == null) {
        break missingId;
      }

      // Unlike the ConstraintLayout bindings in this package, this root must be a RelativeLayout
      // or the cast throws ClassCastException.
      return new ItemImPhraseBinding((RelativeLayout) rootView, phraseContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
