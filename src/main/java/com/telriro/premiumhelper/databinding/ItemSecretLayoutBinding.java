/*
 * Binds the item_secret_layout layout, whose ConstraintLayout root holds a description TextView
 * and a title TextView. Callers either inflate through the two inflate methods or pass an existing
 * view to bind. In both cases bind checks that both children exist before building the immutable
 * binding.
 */
package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telriro.premiumhelper.R;

public final class ItemSecretLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemDescription;

  @NonNull
  public final TextView tvItemTitle;

  private ItemSecretLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvItemDescription, @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.tvItemDescription = tvItemDescription;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecretLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecretLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; any attachment happens only through the
    // explicit addView when the caller asks for it.
    View root = inflater.inflate(R.layout.item_secret_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecretLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The description is checked before the title, so when both are absent only the
      // description's id is reported.
      id = R.id.tvItemDescription;
      TextView tvItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDescription == null) {
        break missingId;
      }

      id = R.id.tvItemTitle;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout here, or the cast fails after both children were
      // already found.
      return new ItemSecretLayoutBinding((ConstraintLayout) rootView, tvItemDescription,
          tvItemTitle);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, which makes
    // the error message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
