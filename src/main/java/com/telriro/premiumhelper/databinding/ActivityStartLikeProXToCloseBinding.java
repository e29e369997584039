/*
 * Binds the views of the activity_start_like_pro_x_to_close layout to typed fields, so callers
 * reach them without doing their own lookups. Callers get an instance in one of two ways: inflate
 * builds the view tree and passes its root to bind, or they call bind directly on a tree that
 * already exists. bind checks eight child ids in a fixed order and stops at the first one it
 * cannot find, throwing with that id's resource name. Only when every id is present does it build
 * the object, whose final fields hold one view tree for its lifetime.
 */
package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telriro.premiumhelper.R;

public final class ActivityStartLikeProXToCloseBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the given view to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding built by PhHeaderBinding.bind on the view found at header_layout,
   * rather than the raw view.
   */
  @NonNull
  public final PhHeaderBinding headerLayout;

  @NonNull
  public final ImageView startLikeProCloseButton;

  @NonNull
  public final TextView startLikeProPremiumPurchaseButton;

  @NonNull
  public final TextView startLikeProPremiumSubscriptionInfo;

  @NonNull
  public final TextView startLikeProPriceText;

  @NonNull
  public final ProgressBar startLikeProProgress;

  @NonNull
  public final TextView startLikeProTermsText;

  @NonNull
  public final TextView startLikeProTryLimitedButton;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityStartLikeProXToCloseBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhHeaderBinding headerLayout, @NonNull ImageView startLikeProCloseButton,
      @NonNull TextView startLikeProPremiumPurchaseButton,
      @NonNull TextView startLikeProPremiumSubscriptionInfo,
      @NonNull TextView startLikeProPriceText, @NonNull ProgressBar startLikeProProgress,
      @NonNull TextView startLikeProTermsText, @NonNull TextView startLikeProTryLimitedButton) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.startLikeProCloseButton = startLikeProCloseButton;
    this.startLikeProPremiumPurchaseButton = startLikeProPremiumPurchaseButton;
    this.startLikeProPremiumSubscriptionInfo = startLikeProPremiumSubscriptionInfo;
    this.startLikeProPriceText = startLikeProPriceText;
    this.startLikeProProgress = startLikeProProgress;
    this.startLikeProTermsText = startLikeProTermsText;
    this.startLikeProTryLimitedButton = startLikeProTryLimitedButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartLikeProXToCloseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a tree with no parent and no attachment, so the root gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartLikeProXToCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent still supplies layout
    // params, but bind receives the layout's own root rather than the parent, and the root is
    // added by hand below.
    View root = inflater.inflate(R.layout.activity_start_like_pro_x_to_close, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartLikeProXToCloseBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. A break leaves it at the id that failed, and the
    // error message below reports that id.
    int id;
    // Each failed lookup breaks out of this block, so falling out of it means some view was
    // missing. A successful pass returns from inside the block.
    missingId: {
      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The header's own binding is built here, before the remaining seven ids are looked up.
      PhHeaderBinding binding_headerLayout = PhHeaderBinding.bind(headerLayout);

      id = R.id.start_like_pro_close_button;
      ImageView startLikeProCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (startLikeProCloseButton == null) {
        break missingId;
      }

      id = R.id.start_like_pro_premium_purchase_button;
      TextView startLikeProPremiumPurchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (startLikeProPremiumPurchaseButton == null) {
        break missingId;
      }

      id = R.id.start_like_pro_premium_subscription_info;
      TextView startLikeProPremiumSubscriptionInfo = ViewBindings.findChildViewById(rootView, id);
      if (startLikeProPremiumSubscriptionInfo == null) {
        break missingId;
      }

      id = R.id.start_like_pro_price_text;
      TextView startLikeProPriceText = ViewBindings.findChildViewById(rootView, id);
      if (startLikeProPriceText == null) {
        break missingId;
      }

      id = R.id.start_like_pro_progress;
      ProgressBar startLikeProProgress = ViewBindings.findChildViewById(rootView, id);
      if (startLikeProProgress == null) {
        break missingId;
      }

      id = R.id.start_like_pro_terms_text;
      TextView startLikeProTermsText = ViewBindings.findChildViewById(rootView, id);
      if (startLikeProTermsText == null) {
        break missingId;
      }

      id = R.id.start_like_pro_try_limited_button;
      TextView startLikeProTryLimitedButton = ViewBindings.findChildViewById(rootView, id);
      if (startLikeProTryLimitedButton == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a
      // ConstraintLayout.
      return new ActivityStartLikeProXToCloseBinding((ConstraintLayout) rootView,
          binding_headerLayout, startLikeProCloseButton, startLikeProPremiumPurchaseButton,
          startLikeProPremiumSubscriptionInfo, startLikeProPriceText, startLikeProProgress,
          startLikeProTermsText, startLikeProTryLimitedButton);
    }
    // Example: if only start_like_pro_price_text is missing, id still holds
    // R.id.start_like_pro_price_text. getResourceName returns it in
    // package:id/start_like_pro_price_text form, and the message ends with that name. The
    // progress, terms and try-limited lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
