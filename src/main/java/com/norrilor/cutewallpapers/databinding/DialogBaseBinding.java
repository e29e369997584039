/*
 * Binds the dialog_base layout, whose root is a LinearLayout, to eight typed child views. inflate
 * builds the tree and hands the root to bind. bind looks up each view in turn, then passes them
 * all to the private constructor, which stores them in final fields. A missing view ends in a
 * NullPointerException naming its id, so no binding exists with a null field.
 */
package com.norrilor.cutewallpapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrilor.cutewallpapers.R;

public final class DialogBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * The negative action is typed TextView while the positive one is a Button. The field types must
   * match the view classes declared in the layout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView dialogButtonNegative;

  @NonNull
  public final Button dialogButtonPositive;

  @NonNull
  public final TextView dialogDescription;

  /**
   * Typed TextView, not ImageView, so code using it gets TextView methods.
   */
  @NonNull
  public final TextView dialogImageCoin;

  @NonNull
  public final ImageView dialogImageReport;

  @NonNull
  public final ImageView dialogImageReward;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Private, so instances come only from bind after every lookup succeeded.
   */
  private DialogBaseBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull TextView dialogButtonNegative, @NonNull Button dialogButtonPositive,
      @NonNull TextView dialogDescription, @NonNull TextView dialogImageCoin,
      @NonNull ImageView dialogImageReport, @NonNull ImageView dialogImageReward,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.dialogButtonNegative = dialogButtonNegative;
    this.dialogButtonPositive = dialogButtonPositive;
    this.dialogDescription = dialogDescription;
    this.dialogImageCoin = dialogImageCoin;
    this.dialogImageReport = dialogImageReport;
    this.dialogImageReward = dialogImageReward;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view. It is added to the parent here only when attachToParent
   * is true, which needs a non-null parent.
   */
  @NonNull
  public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Views are searched in field order, from backButton to dialogTitle. A failed lookup breaks to
    // the error code with id still set to that view's id, and the later views are not searched.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.dialogButtonNegative;
      TextView dialogButtonNegative = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonNegative == null) {
        break missingId;
      }

      id = R.id.dialogButtonPositive;
      Button dialogButtonPositive = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonPositive == null) {
        break missingId;
      }

      id = R.id.dialogDescription;
      TextView dialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (dialogDescription == null) {
        break missingId;
      }

      id = R.id.dialogImageCoin;
      TextView dialogImageCoin = ViewBindings.findChildViewById(rootView, id);
      if (dialogImageCoin == null) {
        break missingId;
      }

      id = R.id.dialogImageReport;
      ImageView dialogImageReport = ViewBindings.findChildViewById(rootView, id);
      if (dialogImageReport == null) {
        break missingId;
      }

      id = R.id.dialogImageReward;
      ImageView dialogImageReward = ViewBindings.findChildViewById(rootView, id);
      if (dialogImageReward == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. It is checked only after all eight children
      // have been found.
      return new DialogBaseBinding((LinearLayout) rootView, backButton, dialogButtonNegative,
          dialogButtonPositive, dialogDescription, dialogImageCoin, dialogImageReport,
          dialogImageReward, dialogTitle);
    }
    // For example, if dialogImageCoin is absent, every earlier lookup succeeds, id holds
    // R.id.dialogImageCoin, and its full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
