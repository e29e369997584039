/*
 * Holds the two child views of one category item so callers reach the picture and the name without
 * looking them up again. inflate builds the layout, adds it to a parent if asked, and hands the
 * root to bind. bind finds both children by id and wraps them together with the root. If either
 * child is absent it throws, so a layout without them fails when it is bound rather than when it
 * is later used.
 */
package com.norrilor.cutewallpapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrilor.cutewallpapers.R;

/**
 * Binding for R.layout.item_categories: one category row with its picture and name.
 */
public final class ItemCategoriesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView categoriesImage;

  @NonNull
  public final TextView categoriesName;

  private ItemCategoriesBinding(@NonNull FrameLayout rootView, @NonNull ImageView categoriesImage,
      @NonNull TextView categoriesName) {
    this.rootView = rootView;
    this.categoriesImage = categoriesImage;
    this.categoriesName = categoriesName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent only supplies layout params; the view is
    // added by hand below, so bind always gets the item root and not the parent.
    View root = inflater.inflate(R.layout.item_categories, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoriesBinding bind(@NonNull View rootView) {
    // id holds the last lookup, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.categoriesImage;
      ImageView categoriesImage = ViewBindings.findChildViewById(rootView, id);
      if (categoriesImage == null) {
        break missingId;
      }

      id = R.id.categoriesName;
      TextView categoriesName = ViewBindings.findChildViewById(rootView, id);
      if (categoriesName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root fails here with a
      // ClassCastException.
      return new ItemCategoriesBinding((FrameLayout) rootView, categoriesImage, categoriesName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
