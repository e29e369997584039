/*
 * Typed holder for the views of the detail screen layout, built either by inflating that layout or
 * by binding an already inflated root. Both inflate overloads end in bind, which looks up each
 * required child by id and fails fast if any is absent, so a constructed instance holds every view
 * non-null. The fields are final and set once in the private constructor.
 */
package com.norrilor.cutewallpapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.norrilor.cutewallpapers.R;
import com.telriro.ads.PhShimmerBannerAdView;

public final class ActivityDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final PhShimmerBannerAdView banner;

  @NonNull
  public final FrameLayout buttonBack;

  @NonNull
  public final FrameLayout buttonCoins;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ConstraintLayout onboarding;

  @NonNull
  public final View overlay;

  @NonNull
  public final TextView usersCoin;

  @NonNull
  public final TextView usersCoin2;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull PhShimmerBannerAdView banner,
      @NonNull FrameLayout buttonBack, @NonNull FrameLayout buttonCoins,
      @NonNull ImageView imageView2, @NonNull ConstraintLayout onboarding,
      @NonNull View overlay, @NonNull TextView usersCoin, @NonNull TextView usersCoin2,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.banner = banner;
    this.buttonBack = buttonBack;
    this.buttonCoins = buttonCoins;
    this.imageView2 = imageView2;
    this.onboarding = onboarding;
    this.overlay = overlay;
    this.usersCoin = usersCoin;
    this.usersCoin2 = usersCoin2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters declared on the root element have no container to resolve
    // against, and the result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent; attaching, when requested, is done by addView below, while the parent still resolves
    // the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_detail, parent, false);
    // A non-null parent is required whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a jump: each lookup first stores its id, so a break leaves id naming
    // the first missing view in lookup order; e.g. if banner is absent the error reports
    // R.id.banner even when later views are missing too.
    missingId: {
      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.banner;
      PhShimmerBannerAdView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.buttonBack;
      FrameLayout buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonCoins;
      FrameLayout buttonCoins = ViewBindings.findChildViewById(rootView, id);
      if (buttonCoins == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.onboarding;
      ConstraintLayout onboarding = ViewBindings.findChildViewById(rootView, id);
      if (onboarding == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.usersCoin;
      TextView usersCoin = ViewBindings.findChildViewById(rootView, id);
      if (usersCoin == null) {
        break missingId;
      }

      id = R.id.usersCoin2;
      TextView usersCoin2 = ViewBindings.findChildViewById(rootView, id);
      if (usersCoin2 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires the bound root itself to be
      // a ConstraintLayout.
      return new ActivityDetailBinding((ConstraintLayout) rootView, backgroundImage, banner,
          buttonBack, buttonCoins, imageView2, onboarding, overlay, usersCoin, usersCoin2,
          viewPager);
    }
    // getResourceName turns the integer id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
