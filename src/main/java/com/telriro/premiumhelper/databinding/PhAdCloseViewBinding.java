/*
 * Binds the ph_ad_close_view layout, whose root is a CardView holding confirmation text, a
 * container and a progress bar. bind finds the three children by id in order and stops at the
 * first missing one with a NullPointerException naming it. The root is bound twice, as rootView
 * for getRoot and as the public phAdCloseView field.
 */
package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telriro.premiumhelper.R;

public final class PhAdCloseViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView confirmExitText;

  @NonNull
  public final FrameLayout phAdCloseContainer;

  @NonNull
  public final ProgressBar phAdCloseProgress;

  /**
   * Same object as the root; bind sets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final CardView phAdCloseView;

  private PhAdCloseViewBinding(@NonNull CardView rootView, @NonNull TextView confirmExitText,
      @NonNull FrameLayout phAdCloseContainer, @NonNull ProgressBar phAdCloseProgress,
      @NonNull CardView phAdCloseView) {
    this.rootView = rootView;
    this.confirmExitText = confirmExitText;
    this.phAdCloseContainer = phAdCloseContainer;
    this.phAdCloseProgress = phAdCloseProgress;
    this.phAdCloseView = phAdCloseView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PhAdCloseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhAdCloseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. The CardView root is what gets added when attachToParent
    // is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.ph_ad_close_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhAdCloseViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is updated before each lookup, so after a break it holds the failing id. For instance, if
    // the first two lookups succeed and ph_ad_close_progress is missing, id is left equal to
    // R.id.ph_ad_close_progress.
    missingId: {
      id = R.id.confirm_exit_text;
      TextView confirmExitText = ViewBindings.findChildViewById(rootView, id);
      if (confirmExitText == null) {
        break missingId;
      }

      id = R.id.ph_ad_close_container;
      FrameLayout phAdCloseContainer = ViewBindings.findChildViewById(rootView, id);
      if (phAdCloseContainer == null) {
        break missingId;
      }

      id = R.id.ph_ad_close_progress;
      ProgressBar phAdCloseProgress = ViewBindings.findChildViewById(rootView, id);
      if (phAdCloseProgress == null) {
        break missingId;
      }

      // Runs only after all three children are found; a root that is not a CardView then throws
      // ClassCastException.
      CardView phAdCloseView = (CardView) rootView;

      return new PhAdCloseViewBinding((CardView) rootView, confirmExitText, phAdCloseContainer,
          phAdCloseProgress, phAdCloseView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
