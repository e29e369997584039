/*
 * Binds the layout_rating layout, whose root is a LinearLayout, to six typed child views plus the
 * root again under a second name. The children are a title, a description, an icon, a rating bar
 * and two text buttons. Callers go through inflate or bind, and bind resolves the six children in
 * a fixed order. It builds the binding only if all six are present, and otherwise throws a
 * NullPointerException naming the first absent id. layoutRating is never looked up: it is the root
 * itself, so getRoot() and layoutRating always refer to the same object.
 */
package com.norrilor.cutewallpapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrilor.cutewallpapers.R;

public final class LayoutRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogRatingButtonNegative;

  @NonNull
  public final TextView dialogRatingButtonPositive;

  @NonNull
  public final TextView dialogRatingDesc;

  @NonNull
  public final ImageView dialogRatingIcon;

  @NonNull
  public final RatingBar dialogRatingRatingBar;

  @NonNull
  public final TextView dialogRatingTitle;

  /**
   * Same object as rootView. bind sets it from the root rather than finding it by id, so it cannot
   * be reported missing.
   */
  @NonNull
  public final LinearLayout layoutRating;

  private LayoutRatingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogRatingButtonNegative,
      @NonNull TextView dialogRatingButtonPositive, @NonNull TextView dialogRatingDesc,
      @NonNull ImageView dialogRatingIcon, @NonNull RatingBar dialogRatingRatingBar,
      @NonNull TextView dialogRatingTitle, @NonNull LinearLayout layoutRating) {
    this.rootView = rootView;
    this.dialogRatingButtonNegative = dialogRatingButtonNegative;
    this.dialogRatingButtonPositive = dialogRatingButtonPositive;
    this.dialogRatingDesc = dialogRatingDesc;
    this.dialogRatingIcon = dialogRatingIcon;
    this.dialogRatingRatingBar = dialogRatingRatingBar;
    this.dialogRatingTitle = dialogRatingTitle;
    this.layoutRating = layoutRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. With attachToParent true, the root is added by addView,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRatingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Lookup order is negative button, positive button, description, icon, rating bar, title. If
    // the icon and the title were both absent, the break at the icon check leaves id at
    // dialog_rating_icon, and only that id is reported.
    missingId: {
      id = R.id.dialog_rating_button_negative;
      TextView dialogRatingButtonNegative = ViewBindings.findChildViewById(rootView, id);
      if (dialogRatingButtonNegative == null) {
        break missingId;
      }

      id = R.id.dialog_rating_button_positive;
      TextView dialogRatingButtonPositive = ViewBindings.findChildViewById(rootView, id);
      if (dialogRatingButtonPositive == null) {
        break missingId;
      }

      id = R.id.dialog_rating_desc;
      TextView dialogRatingDesc = ViewBindings.findChildViewById(rootView, id);
      if (dialogRatingDesc == null) {
        break missingId;
      }

      id = R.id.dialog_rating_icon;
      ImageView dialogRatingIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogRatingIcon == null) {
        break missingId;
      }

      id = R.id.dialog_rating_rating_bar;
      RatingBar dialogRatingRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (dialogRatingRatingBar == null) {
        break missingId;
      }

      id = R.id.dialog_rating_title;
      TextView dialogRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogRatingTitle == null) {
        break missingId;
      }

      // The root itself fills layoutRating by cast rather than by lookup, so this field needs no
      // missing-view check. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout layoutRating = (LinearLayout) rootView;

      return new LayoutRatingBinding((LinearLayout) rootView, dialogRatingButtonNegative,
          dialogRatingButtonPositive, dialogRatingDesc, dialogRatingIcon, dialogRatingRatingBar,
          dialogRatingTitle, layoutRating);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
