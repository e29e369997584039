/*
 * Binds the activity_settings layout to typed fields. inflate builds the view tree and passes its
 * root to bind, which looks up sixteen child views by id and hands them, with the root, to the
 * private constructor. Because bind either finds every view or throws, a binding object never
 * holds a partial set of views. Callers reach the top-level ConstraintLayout through getRoot and
 * the children through the public final fields.
 */
package com.norrilor.cutewallpapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrilor.cutewallpapers.R;
import com.telriro.ads.PhShimmerBannerAdView;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed ConstraintLayout because bind casts
   * the root to that class before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public view fields are final and are set once by the constructor. They point into the same
   * tree that getRoot returns.
   */
  @NonNull
  public final LinearLayout backgroundDesc;

  @NonNull
  public final PhShimmerBannerAdView banner;

  @NonNull
  public final LinearLayout buttonContact;

  @NonNull
  public final LinearLayout buttonCustomizedAds;

  @NonNull
  public final LinearLayout buttonLang;

  @NonNull
  public final LinearLayout buttonPrivacy;

  @NonNull
  public final LinearLayout buttonRate;

  @NonNull
  public final LinearLayout buttonTerms;

  @NonNull
  public final ImageView icPremium;

  @NonNull
  public final RelativeLayout premium;

  @NonNull
  public final ImageView premiumDone;

  @NonNull
  public final TextView premiumTitle;

  @NonNull
  public final LinearLayout shareApp;

  @NonNull
  public final SwitchCompat switchBackground;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCustomerSupport;

  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout backgroundDesc, @NonNull PhShimmerBannerAdView banner,
      @NonNull LinearLayout buttonContact, @NonNull LinearLayout buttonCustomizedAds,
      @NonNull LinearLayout buttonLang, @NonNull LinearLayout buttonPrivacy,
      @NonNull LinearLayout buttonRate, @NonNull LinearLayout buttonTerms,
      @NonNull ImageView icPremium, @NonNull RelativeLayout premium, @NonNull ImageView premiumDone,
      @NonNull TextView premiumTitle, @NonNull LinearLayout shareApp,
      @NonNull SwitchCompat switchBackground, @NonNull Toolbar toolbar,
      @NonNull TextView tvCustomerSupport) {
    this.rootView = rootView;
    this.backgroundDesc = backgroundDesc;
    this.banner = banner;
    this.buttonContact = buttonContact;
    this.buttonCustomizedAds = buttonCustomizedAds;
    this.buttonLang = buttonLang;
    this.buttonPrivacy = buttonPrivacy;
    this.buttonRate = buttonRate;
    this.buttonTerms = buttonTerms;
    this.icPremium = icPremium;
    this.premium = premium;
    this.premiumDone = premiumDone;
    this.premiumTitle = premiumTitle;
    this.shareApp = shareApp;
    this.switchBackground = switchBackground;
    this.toolbar = toolbar;
    this.tvCustomerSupport = tvCustomerSupport;
  }

  /**
   * Returns the object that was passed to bind. The interface's View return type is narrowed here
   * to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the tree is inflated without parent layout params and is left detached.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach. The parent, when given, only supplies layout
   * params, and the view is added to it here only when attachToParent is true. With attachToParent
   * true the parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the fresh root right away means a layout that lacks any expected id fails at
    // inflation time, not later when a field is used.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere from this layout. rootView must itself be a
   * ConstraintLayout, or the cast at construction throws ClassCastException once all lookups have
   * succeeded.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // The block ends in a return, so the only way past it to the error code is a break from a
    // failed lookup. Lookups run in field order and stop at the first null.
    missingId: {
      id = R.id.backgroundDesc;
      // The search covers the root's descendants, not the root itself. A view found under this id
      // but of another class fails with ClassCastException at the assignment instead of reaching
      // the null check.
      LinearLayout backgroundDesc = ViewBindings.findChildViewById(rootView, id);
      if (backgroundDesc == null) {
        break missingId;
      }

      id = R.id.banner;
      PhShimmerBannerAdView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.buttonContact;
      LinearLayout buttonContact = ViewBindings.findChildViewById(rootView, id);
      if (buttonContact == null) {
        break missingId;
      }

      id = R.id.buttonCustomizedAds;
      LinearLayout buttonCustomizedAds = ViewBindings.findChildViewById(rootView, id);
      if (buttonCustomizedAds == null) {
        break missingId;
      }

      id = R.id.buttonLang;
      LinearLayout buttonLang = ViewBindings.findChildViewById(rootView, id);
      if (buttonLang == null) {
        break missingId;
      }

      id = R.id.buttonPrivacy;
      LinearLayout buttonPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrivacy == null) {
        break missingId;
      }

      id = R.id.buttonRate;
      LinearLayout buttonRate = ViewBindings.findChildViewById(rootView, id);
      if (buttonRate == null) {
        break missingId;
      }

      id = R.id.buttonTerms;
      LinearLayout buttonTerms = ViewBindings.findChildViewById(rootView, id);
      if (buttonTerms == null) {
        break missingId;
      }

      id = R.id.ic_premium;
      ImageView icPremium = ViewBindings.findChildViewById(rootView, id);
      if (icPremium == null) {
        break missingId;
      }

      id = R.id.premium;
      RelativeLayout premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.premium_done;
      ImageView premiumDone = ViewBindings.findChildViewById(rootView, id);
      if (premiumDone == null) {
        break missingId;
      }

      id = R.id.premium_title;
      TextView premiumTitle = ViewBindings.findChildViewById(rootView, id);
      if (premiumTitle == null) {
        break missingId;
      }

      id = R.id.shareApp;
      LinearLayout shareApp = ViewBindings.findChildViewById(rootView, id);
      if (shareApp == null) {
        break missingId;
      }

      id = R.id.switchBackground;
      SwitchCompat switchBackground = ViewBindings.findChildViewById(rootView, id);
      if (switchBackground == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_customer_support;
      TextView tvCustomerSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerSupport == null) {
        break missingId;
      }

      // This is reached only when all sixteen lookups succeeded. The argument order must match the
      // constructor's parameter order, because several parameters share a type and a swap would
      // still compile.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, backgroundDesc, banner,
          buttonContact, buttonCustomizedAds, buttonLang, buttonPrivacy, buttonRate, buttonTerms,
          icPremium, premium, premiumDone, premiumTitle, shareApp, switchBackground, toolbar,
          tvCustomerSupport);
    }
    // id still holds the id of the lookup that failed. If backgroundDesc is found but banner is
    // not, id is R.id.banner and the resource name ends in "id/banner".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown with the resource name appended to a fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
