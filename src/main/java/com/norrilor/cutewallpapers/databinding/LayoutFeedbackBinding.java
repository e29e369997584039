/*
 * Binds the layout_feedback layout, whose root is a LinearLayout holding three TextViews and one
 * EditText. inflate creates the tree and passes its root to bind. bind finds the four children by
 * their ids and builds the binding, or throws a NullPointerException naming the first id it could
 * not find. layoutFeedback is the root itself, so the root is exposed twice under different names.
 */
package com.norrilor.cutewallpapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrilor.cutewallpapers.R;

public final class LayoutFeedbackBinding implements ViewBinding {
  /**
   * Private root. getRoot returns it as a LinearLayout, unlike the item bindings, which return a
   * ConstraintLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogRatingButtonFeedbackCancel;

  @NonNull
  public final TextView dialogRatingButtonFeedbackSubmit;

  @NonNull
  public final EditText dialogRatingFeedback;

  @NonNull
  public final TextView dialogRatingFeedbackTitle;

  /**
   * Same object as rootView, assigned from the root in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout layoutFeedback;

  private LayoutFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogRatingButtonFeedbackCancel,
      @NonNull TextView dialogRatingButtonFeedbackSubmit, @NonNull EditText dialogRatingFeedback,
      @NonNull TextView dialogRatingFeedbackTitle, @NonNull LinearLayout layoutFeedback) {
    this.rootView = rootView;
    this.dialogRatingButtonFeedbackCancel = dialogRatingButtonFeedbackCancel;
    this.dialogRatingButtonFeedbackSubmit = dialogRatingButtonFeedbackSubmit;
    this.dialogRatingFeedback = dialogRatingFeedback;
    this.dialogRatingFeedbackTitle = dialogRatingFeedbackTitle;
    this.layoutFeedback = layoutFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params. A true attachToParent with a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups go by the underscore-style R.id constants, not by the camelCase field names,
      // so only the ids have to match the layout.
      id = R.id.dialog_rating_button_feedback_cancel;
      TextView dialogRatingButtonFeedbackCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogRatingButtonFeedbackCancel == null) {
        break missingId;
      }

      id = R.id.dialog_rating_button_feedback_submit;
      TextView dialogRatingButtonFeedbackSubmit = ViewBindings.findChildViewById(rootView, id);
      if (dialogRatingButtonFeedbackSubmit == null) {
        break missingId;
      }

      id = R.id.dialog_rating_feedback;
      EditText dialogRatingFeedback = ViewBindings.findChildViewById(rootView, id);
      if (dialogRatingFeedback == null) {
        break missingId;
      }

      id = R.id.dialog_rating_feedback_title;
      TextView dialogRatingFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogRatingFeedbackTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, and only after all four
      // children were found.
      LinearLayout layoutFeedback = (LinearLayout) rootView;

      return new LayoutFeedbackBinding((LinearLayout) rootView, dialogRatingButtonFeedbackCancel,
          dialogRatingButtonFeedbackSubmit, dialogRatingFeedback, dialogRatingFeedbackTitle,
          layoutFeedback);
    }
    // The id left from the last assignment is the first missing one. For example, it is
    // R.id.dialog_rating_feedback when the EditText is absent but both TextViews looked up before
    // it exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
