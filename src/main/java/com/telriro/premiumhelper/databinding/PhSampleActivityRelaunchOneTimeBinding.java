/*
 * Binds the views of the ph_sample_activity_relaunch_one_time layout to typed fields: a close
 * image, a progress bar, a purchase text, a current and a struck price, a time text, offer title
 * and name texts, a one-time payment text and a LinearLayout that groups prices. Both inflate
 * methods inflate the layout and then call bind, which can also be used on its own with a root
 * that is already inflated. bind checks all ten child ids one after another, and a binding is
 * built only when all of them are found. A single absent view causes a NullPointerException that
 * names that view's id. The root has to be a ConstraintLayout, because bind casts it.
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

public final class PhSampleActivityRelaunchOneTimeBinding implements ViewBinding {
  /**
   * The root passed to bind, kept so getRoot can return it as a ConstraintLayout, for example for
   * setContentView.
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
   * Typed as LinearLayout, so the view with id view_prices must be a LinearLayout or a subclass of
   * it.
   */
  @NonNull
  public final LinearLayout viewPrices;

  private PhSampleActivityRelaunchOneTimeBinding(@NonNull ConstraintLayout rootView,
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
  public static PhSampleActivityRelaunchOneTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching; the root has no
    // layout params from a container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhSampleActivityRelaunchOneTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true; the parent only supplies
    // layout params, which keeps the returned root equal to the layout's own root.
    View root = inflater.inflate(R.layout.ph_sample_activity_relaunch_one_time, parent, false);
    // A true flag with a null parent makes addView run on null and throw, so callers attaching
    // must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static PhSampleActivityRelaunchOneTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each check that fails leaves this block early with id set to the id that was not found; the
    // return at the end of the block is reached only when all ten lookups succeed.
    missingId: {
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
      // The lookup's generic return type takes the declared LinearLayout; a view of another type
      // under this id fails with ClassCastException at this assignment rather than with the
      // missing-view error.
      LinearLayout viewPrices = ViewBindings.findChildViewById(rootView, id);
      if (viewPrices == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException when the layout root is not a
      // ConstraintLayout.
      return new PhSampleActivityRelaunchOneTimeBinding((ConstraintLayout) rootView,
          relaunchPremiumCloseButton, relaunchPremiumProgress, relaunchPremiumPurchaseButton,
          relaunchPremiumTextPrice, relaunchPremiumTextPriceStrike, relaunchPremiumTextTime,
          textOfferTitle, tvOfferName, tvOneTimePayment, viewPrices);
    }
    // Only the first id missing in the order above is named; for instance, if both
    // text_offer_title and tv_offer_name were absent, the message would name text_offer_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
