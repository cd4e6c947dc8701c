/*
 * Holds references to the views of the item_appeal_attachment layout: a FrameLayout root with a
 * delete icon, a thumbnail and an inner FrameLayout. The inflate overloads build the tree and pass
 * it to bind, which finds the children by id. Field names differ from the layout ids they come
 * from; for example, deleteIcon comes from ivDelete.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevia.driver.R;

/**
 * Binding for the views of the item_appeal_attachment layout.
 */
public final class ItemAppealAttachmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final FrameLayout uploadContainer;

  public ItemAppealAttachmentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView deleteIcon, @NonNull ImageView thumbnail,
      @NonNull FrameLayout uploadContainer) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.thumbnail = thumbnail;
    this.uploadContainer = uploadContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppealAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppealAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The addView below does the attach and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_appeal_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppealAttachmentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // A failed lookup reports the layout id, not the field name: a missing thumbnail yields a
    // message naming ivThumbnail.
    missingId: {
      id = R.id.ivDelete;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.llUploadContainer;
      FrameLayout uploadContainer = ViewBindings.findChildViewById(rootView, id);
      if (uploadContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ItemAppealAttachmentBinding((FrameLayout) rootView, deleteIcon, thumbnail,
          uploadContainer);
    }
    // Only reached through a break; the message carries the full resource name of the id that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
