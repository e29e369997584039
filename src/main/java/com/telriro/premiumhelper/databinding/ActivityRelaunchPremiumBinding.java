/*
 * Gives typed access to the relaunch-premium layout: a nested header binding plus close, progress,
 * purchase, info and price views. bind checks six children by ID in order and wraps the header
 * view with PhHeaderBinding.bind before moving on. The first missing ID stops the walk and is
 * reported by its resource name. Only when every child is found does bind build the holder.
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

public final class ActivityRelaunchPremiumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built from the header_layout child by PhHeaderBinding.bind rather than stored as a directly
   * found typed view.
   */
  @NonNull
  public final PhHeaderBinding headerLayout;

  @NonNull
  public final ImageView relaunchPremiumCloseButton;

  @NonNull
  public final ProgressBar relaunchPremiumProgress;

  @NonNull
  public final TextView relaunchPremiumPurchaseButton;

  @NonNull
  public final TextView relaunchPremiumSubscriptionInfo;

  @NonNull
  public final TextView relaunchPremiumTextPrice;

  private ActivityRelaunchPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhHeaderBinding headerLayout, @NonNull ImageView relaunchPremiumCloseButton,
      @NonNull ProgressBar relaunchPremiumProgress, @NonNull TextView relaunchPremiumPurchaseButton,
      @NonNull TextView relaunchPremiumSubscriptionInfo,
      @NonNull TextView relaunchPremiumTextPrice) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.relaunchPremiumCloseButton = relaunchPremiumCloseButton;
    this.relaunchPremiumProgress = relaunchPremiumProgress;
    this.relaunchPremiumPurchaseButton = relaunchPremiumPurchaseButton;
    this.relaunchPremiumSubscriptionInfo = relaunchPremiumSubscriptionInfo;
    this.relaunchPremiumTextPrice = relaunchPremiumTextPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRelaunchPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRelaunchPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach forced off, the inflater returns the layout root instead of parent. The manual
    // addView then attaches it only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_relaunch_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRelaunchPremiumBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.header_layout;
      // Looked up as a plain View because only the binding built from it is kept.
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The header binding is built before the remaining lookups. It therefore runs even when a
      // later child turns out to be missing, and its result is then discarded.
      PhHeaderBinding binding_headerLayout = PhHeaderBinding.bind(headerLayout);

      id = R.id.relaunch_premium_close_button;
      ImageView relaunchPremiumCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (relaunchPremiumCloseButton == null) {
        break missingId;
      }

      id = R.id.relaunch_premium_progress;
      ProgressBar relaunchPremiumProgress = ViewBindings.findChildViewById(rootView, id);
      if (relaunchPremiumProgress == null) {
        break missingId;
      }

      id = R.id.relaunch_premium_purchase_button;
      TextView relaunchPremiumPurchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (relaunchPremiumPurchaseButton == null) {
        break missingId;
      }

      id = R.id.relaunch_premium_subscription_info;
      TextView relaunchPremiumSubscriptionInfo = ViewBindings.findChildViewById(rootView, id);
      if (relaunchPremiumSubscriptionInfo == null) {
        break missingId;
      }

      id = R.id.relaunch_premium_text_price;
      TextView relaunchPremiumTextPrice = ViewBindings.findChildViewById(rootView, id);
      if (relaunchPremiumTextPrice == null) {
        break missingId;
      }

      // The root cast comes last, so a missing child is reported before a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new ActivityRelaunchPremiumBinding((ConstraintLayout) rootView, binding_headerLayout,
          relaunchPremiumCloseButton, relaunchPremiumProgress, relaunchPremiumPurchaseButton,
          relaunchPremiumSubscriptionInfo, relaunchPremiumTextPrice);
    }
    // getResourceName gives a package:type/entry name, so a layout lacking the price text yields a
    // message ending in id/relaunch_premium_text_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
