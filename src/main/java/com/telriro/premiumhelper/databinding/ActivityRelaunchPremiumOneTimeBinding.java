/*
 * Gives typed access to the one-time relaunch-premium layout's ten child views and its root. bind
 * looks the children up by ID in a fixed order, stopping at the first absent one and throwing with
 * its resource name. Only when all ten are found does it cast the root and build the holder. The
 * inflate overloads create the tree and delegate to bind.
 */
package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telriro.premiumhelper.R;

public final class ActivityRelaunchPremiumOneTimeBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView relaunchPremiumCloseButton;

  @NonNull
  public final ProgressBar relaunchPremiumProgress;

  @NonNull
  public final TextView relaunchPremiumPurchaseButton;

  @NonNull
  public final TextView relaunchPremiumTextPrice;

  @NonNull
  public final TextView relaunchPremiumTextPriceStrike;

  @NonNull
  public final TextView relaunchPremiumTextTime;

  @NonNull
  public final TextView textOfferTitle;

  @NonNull
  public final TextView tvOfferName;

  @NonNull
  public final TextView tvOneTimePayment;

  /**
   * The only container among the children. It is looked up as a LinearLayout, so view_prices must
   * be that type or a subclass.
   */
  @NonNull
  public final LinearLayout viewPrices;

  /**
   * Private so that instances come only from bind, which guarantees every field is a found,
   * non-null view.
   */
  private ActivityRelaunchPremiumOneTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView relaunchPremiumCloseButton, @NonNull ProgressBar relaunchPremiumProgress,
      @NonNull TextView relaunchPremiumPurchaseButton, @NonNull TextView relaunchPremiumTextPrice,
      @NonNull TextView relaunchPremiumTextPriceStrike, @NonNull TextView relaunchPremiumTextTime,
      @NonNull TextView textOfferTitle, @NonNull TextView tvOfferName,
      @NonNull TextView tvOneTimePayment, @NonNull LinearLayout viewPrices) {
    this.rootView = rootView;
    this.relaunchPremiumCloseButton = relaunchPremiumCloseButton;
    this.relaunchPremiumProgress = relaunchPremiumProgress;
    this.relaunchPremiumPurchaseButton = relaunchPremiumPurchaseButton;
    this.relaunchPremiumTextPrice = relaunchPremiumTextPrice;
    this.relaunchPremiumTextPriceStrike = relaunchPremiumTextPriceStrike;
    this.relaunchPremiumTextTime = relaunchPremiumTextTime;
    this.textOfferTitle = textOfferTitle;
    this.tvOfferName = tvOfferName;
    this.tvOneTimePayment = tvOneTimePayment;
    this.viewPrices = viewPrices;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRelaunchPremiumOneTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach, leaving the root detached for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRelaunchPremiumOneTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so the inflater returns the layout root instead of parent. Attaching is
    // then done by addView only when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_relaunch_premium_one_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRelaunchPremiumOneTimeBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order. If several children are absent, only the first one in this
      // sequence is named in the exception.
      id = R.id.relaunch_premium_close_button;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // ID. Its generic result is cast to the variable's type, so a view of another type throws
      // ClassCastException.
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

      id = R.id.relaunch_premium_text_price;
      TextView relaunchPremiumTextPrice = ViewBindings.findChildViewById(rootView, id);
      if (relaunchPremiumTextPrice == null) {
        break missingId;
      }

      id = R.id.relaunch_premium_text_price_strike;
      TextView relaunchPremiumTextPriceStrike = ViewBindings.findChildViewById(rootView, id);
      if (relaunchPremiumTextPriceStrike == null) {
        break missingId;
      }

      id = R.id.relaunch_premium_text_time;
      TextView relaunchPremiumTextTime = ViewBindings.findChildViewById(rootView, id);
      if (relaunchPremiumTextTime == null) {
        break missingId;
      }

      id = R.id.text_offer_title;
      TextView textOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (textOfferTitle == null) {
        break missingId;
      }

      id = R.id.tv_offer_name;
      TextView tvOfferName = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferName == null) {
        break missingId;
      }

      id = R.id.tv_one_time_payment;
      TextView tvOneTimePayment = ViewBindings.findChildViewById(rootView, id);
      if (tvOneTimePayment == null) {
        break missingId;
      }

      id = R.id.view_prices;
      LinearLayout viewPrices = ViewBindings.findChildViewById(rootView, id);
      if (viewPrices == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the root cast happens here, after the
      // missing-view checks.
      return new ActivityRelaunchPremiumOneTimeBinding((ConstraintLayout) rootView,
          relaunchPremiumCloseButton, relaunchPremiumProgress, relaunchPremiumPurchaseButton,
          relaunchPremiumTextPrice, relaunchPremiumTextPriceStrike, relaunchPremiumTextTime,
          textOfferTitle, tvOfferName, tvOneTimePayment, viewPrices);
    }
    // Reached only by a break, so id names the absent view, for example one ending in
    // id/tv_offer_name if that child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
