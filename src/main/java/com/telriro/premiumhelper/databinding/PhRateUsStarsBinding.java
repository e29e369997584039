/*
 * Maps the ph_rate_us_stars dialog tree, rooted at a CardView, onto public fields for its title,
 * description, hint, reaction list, guideline and buttons. inflate builds the tree and bind
 * resolves ids beneath the root. Every required id must be present, or bind throws naming the
 * first one missing. stars_container alone may be absent and then leaves its field null, so only
 * starsContainer needs a null check by callers.
 */
package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telriro.premiumhelper.R;

public final class PhRateUsStarsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnSendFeedback;

  @NonNull
  public final ImageView ivArrowHint;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ImageView rateDialogDismissButton;

  /**
   * Typed as plain View, so any view class carrying this id is accepted without a type check.
   */
  @NonNull
  public final View rateDialogNegativeButton;

  @NonNull
  public final TextView rateDialogPositiveButton;

  @NonNull
  public final RecyclerView rvReactions;

  @NonNull
  public final Guideline star5guideline;

  /**
   * The only nullable field: bind stores null here when the layout has no stars_container.
   */
  @Nullable
  public final ConstraintLayout starsContainer;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  private PhRateUsStarsBinding(@NonNull CardView rootView, @NonNull TextView btnSendFeedback,
      @NonNull ImageView ivArrowHint, @NonNull ConstraintLayout mainContainer,
      @NonNull ImageView rateDialogDismissButton, @NonNull View rateDialogNegativeButton,
      @NonNull TextView rateDialogPositiveButton, @NonNull RecyclerView rvReactions,
      @NonNull Guideline star5guideline, @Nullable ConstraintLayout starsContainer,
      @NonNull TextView tvDescription, @NonNull TextView tvHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSendFeedback = btnSendFeedback;
    this.ivArrowHint = ivArrowHint;
    this.mainContainer = mainContainer;
    this.rateDialogDismissButton = rateDialogDismissButton;
    this.rateDialogNegativeButton = rateDialogNegativeButton;
    this.rateDialogPositiveButton = rateDialogPositiveButton;
    this.rvReactions = rvReactions;
    this.star5guideline = star5guideline;
    this.starsContainer = starsContainer;
    this.tvDescription = tvDescription;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PhRateUsStarsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the CardView root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhRateUsStarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the CardView root comes back rather than parent, which still supplies
    // layout params.
    View root = inflater.inflate(R.layout.ph_rate_us_stars, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true reaches addView on null, so callers pass a parent
      // whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhRateUsStarsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnSendFeedback;
      // Typed TextView, so the id may sit on any TextView subclass, such as Button; a view outside
      // that hierarchy throws ClassCastException on this assignment.
      TextView btnSendFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnSendFeedback == null) {
        break missingId;
      }

      id = R.id.ivArrowHint;
      ImageView ivArrowHint = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowHint == null) {
        break missingId;
      }

      id = R.id.main_container;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.rate_dialog_dismiss_button;
      ImageView rateDialogDismissButton = ViewBindings.findChildViewById(rootView, id);
      if (rateDialogDismissButton == null) {
        break missingId;
      }

      id = R.id.rate_dialog_negative_button;
      View rateDialogNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (rateDialogNegativeButton == null) {
        break missingId;
      }

      id = R.id.rate_dialog_positive_button;
      TextView rateDialogPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (rateDialogPositiveButton == null) {
        break missingId;
      }

      id = R.id.rvReactions;
      RecyclerView rvReactions = ViewBindings.findChildViewById(rootView, id);
      if (rvReactions == null) {
        break missingId;
      }

      id = R.id.star5guideline;
      Guideline star5guideline = ViewBindings.findChildViewById(rootView, id);
      if (star5guideline == null) {
        break missingId;
      }

      // Optional view, may be absent in some layout variants.
      ConstraintLayout starsContainer = ViewBindings.findChildViewById(rootView, R.id.stars_container);

      // id is not updated for stars_container, so tvDescription is the next id that can be
      // reported, and an absent stars_container never reaches the throw below.
      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The CardView cast is the only root type check in this file and runs after all lookups
      // succeed, so a missing id is reported before a wrong root type.
      return new PhRateUsStarsBinding((CardView) rootView, btnSendFeedback, ivArrowHint,
          mainContainer, rateDialogDismissButton, rateDialogNegativeButton,
          rateDialogPositiveButton, rvReactions, star5guideline, starsContainer, tvDescription,
          tvHint, tvTitle);
    }
    // id holds the failed lookup; for example, with only tvTitle absent, every earlier check
    // passes and the message names tvTitle's resource in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
