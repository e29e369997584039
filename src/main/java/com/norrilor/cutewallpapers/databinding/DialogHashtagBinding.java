/*
 * Binds the dialog_hashtag layout, a FrameLayout root holding one RecyclerView. inflate builds the
 * tree and passes it to bind. bind finds the RecyclerView by id and stores it with the root, or
 * throws if it is absent.
 */
package com.norrilor.cutewallpapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrilor.cutewallpapers.R;

public final class DialogHashtagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child view bound here. It is final and always non-null once a binding exists.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private DialogHashtagBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHashtagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated detached and added to the parent only when attachToParent is true, which
   * requires a non-null parent.
   */
  @NonNull
  public static DialogHashtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_hashtag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, since the cast happens once the RecyclerView is found.
   */
  @NonNull
  public static DialogHashtagBinding bind(@NonNull View rootView) {
    // The lookup records its id first, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new DialogHashtagBinding((FrameLayout) rootView, recyclerView);
    }
    // Reached only when the RecyclerView lookup returned null. The message then names that id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
