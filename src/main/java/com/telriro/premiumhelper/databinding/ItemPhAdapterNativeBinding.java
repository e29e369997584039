/*
 * Binds item_ph_adapter_native, a layout built around the Google Mobile Ads NativeAdView and
 * MediaView types, to eleven typed fields plus its ConstraintLayout root. inflate builds the tree,
 * adds it to a parent only on request, and hands the root to bind. bind looks up the eleven ids
 * one at a time in field declaration order. The first absent id ends the search with an exception
 * naming it, so later ids are never checked. An instance exists only once every lookup has
 * returned a view, which is why all fields can be final and non-null.
 */
package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.telriro.premiumhelper.R;

public final class ItemPhAdapterNativeBinding implements ViewBinding {
  /**
   * Root of the tree. It is distinct from adContainer, which is a ConstraintLayout found by id
   * beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adContainer;

  @NonNull
  public final FrameLayout adView;

  /**
   * Found by id under the root like the other fields; bind does not check how it sits relative to
   * the other ad views.
   */
  @NonNull
  public final NativeAdView nativeAd;

  @NonNull
  public final AppCompatRatingBar nativeAdAppStars;

  @NonNull
  public final TextView nativeAdBody;

  @NonNull
  public final Button nativeAdCallToAction;

  @NonNull
  public final ImageView nativeAdCallToActionBack;

  @NonNull
  public final TextView nativeAdHeadline;

  @NonNull
  public final ImageView nativeAdIcon;

  @NonNull
  public final TextView nativeAdLabel;

  @NonNull
  public final MediaView nativeAdMedia;

  /**
   * Private, so the only way to get an instance is through bind or the inflate overloads that call
   * it.
   */
  private ItemPhAdapterNativeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adContainer, @NonNull FrameLayout adView,
      @NonNull NativeAdView nativeAd, @NonNull AppCompatRatingBar nativeAdAppStars,
      @NonNull TextView nativeAdBody, @NonNull Button nativeAdCallToAction,
      @NonNull ImageView nativeAdCallToActionBack, @NonNull TextView nativeAdHeadline,
      @NonNull ImageView nativeAdIcon, @NonNull TextView nativeAdLabel,
      @NonNull MediaView nativeAdMedia) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adView = adView;
    this.nativeAd = nativeAd;
    this.nativeAdAppStars = nativeAdAppStars;
    this.nativeAdBody = nativeAdBody;
    this.nativeAdCallToAction = nativeAdCallToAction;
    this.nativeAdCallToActionBack = nativeAdCallToActionBack;
    this.nativeAdHeadline = nativeAdHeadline;
    this.nativeAdIcon = nativeAdIcon;
    this.nativeAdLabel = nativeAdLabel;
    this.nativeAdMedia = nativeAdMedia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhAdapterNativeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience for a detached tree: there is no parent, so nothing is added and the root gets
    // no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhAdapterNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent generate layout params for the root
    // without adding it. It also returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_ph_adapter_native, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhAdapterNativeBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup exits this block with id set to the id of the lookup that failed.
    missingId: {
      id = R.id.ad_container;
      ConstraintLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ad_view;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.native_ad;
      NativeAdView nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.native_ad_app_stars;
      AppCompatRatingBar nativeAdAppStars = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdAppStars == null) {
        break missingId;
      }

      id = R.id.native_ad_body;
      TextView nativeAdBody = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdBody == null) {
        break missingId;
      }

      id = R.id.native_ad_call_to_action;
      Button nativeAdCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdCallToAction == null) {
        break missingId;
      }

      id = R.id.native_ad_call_to_action_back;
      ImageView nativeAdCallToActionBack = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdCallToActionBack == null) {
        break missingId;
      }

      id = R.id.native_ad_headline;
      TextView nativeAdHeadline = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdHeadline == null) {
        break missingId;
      }

      id = R.id.native_ad_icon;
      ImageView nativeAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdIcon == null) {
        break missingId;
      }

      // This id is written in camelCase, unlike its neighbours, so the layout must declare it
      // exactly as nativeAdLabel.
      id = R.id.nativeAdLabel;
      TextView nativeAdLabel = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLabel == null) {
        break missingId;
      }

      id = R.id.native_ad_media;
      MediaView nativeAdMedia = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdMedia == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different top element throws ClassCastException
      // even after all lookups pass.
      return new ItemPhAdapterNativeBinding((ConstraintLayout) rootView, adContainer, adView,
          nativeAd, nativeAdAppStars, nativeAdBody, nativeAdCallToAction, nativeAdCallToActionBack,
          nativeAdHeadline, nativeAdIcon, nativeAdLabel, nativeAdMedia);
    }
    // Example: if native_ad_headline is absent, the seven earlier lookups succeed and id holds
    // R.id.native_ad_headline. The thrown message ends with that resource's name, and the icon,
    // label and media lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
