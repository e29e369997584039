/*
 * Binds item_view_rate_us_rating, exposing its ConstraintLayout root, an ImageView at ivReaction
 * and a plain View at resizer. inflate builds the tree, optionally adds it to a parent, and calls
 * bind. bind looks up the two ids in that order and throws, naming the first missing one.
 */
package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telriro.premiumhelper.R;

public final class ItemViewRateUsRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivReaction;

  /**
   * Typed only as View, so bind accepts any view class at resizer.
   */
  @NonNull
  public final View resizer;

  private ItemViewRateUsRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivReaction, @NonNull View resizer) {
    this.rootView = rootView;
    this.ivReaction = ivReaction;
    this.resizer = resizer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewRateUsRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewRateUsRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_rate_us_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewRateUsRatingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivReaction;
      ImageView ivReaction = ViewBindings.findChildViewById(rootView, id);
      if (ivReaction == null) {
        break missingId;
      }

      id = R.id.resizer;
      // Reached only after ivReaction is found, so if both views are missing, the message names
      // ivReaction.
      View resizer = ViewBindings.findChildViewById(rootView, id);
      if (resizer == null) {
        break missingId;
      }

      return new ItemViewRateUsRatingBinding((ConstraintLayout) rootView, ivReaction, resizer);
    }
    // If resizer alone is missing, id still holds R.id.resizer here, and getResourceName turns it
    // into the name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
