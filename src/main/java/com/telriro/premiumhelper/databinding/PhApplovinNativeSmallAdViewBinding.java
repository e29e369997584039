/*
 * Holds typed references to the required views of a small native ad layout whose root is a
 * ConstraintLayout. Both inflate overloads end in bind, and bind can also be given a view that is
 * already inflated. bind finds each child by id in a fixed order and stops at the first one that
 * is absent, so any binding it returns holds no null view. The root is exposed twice: through
 * getRoot and through the public nativeAdContainer field, which is the same object.
 */
package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telriro.premiumhelper.R;

/**
 * Every view field is final and is set once by the private constructor, which only bind calls
 * after all lookups have succeeded.
 */
public final class PhApplovinNativeSmallAdViewBinding implements ViewBinding {
  /**
   * This is the same object as nativeAdContainer. It stays private and is reached through getRoot,
   * as ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adChoicesContainer;

  @NonNull
  public final TextView adNotificationView;

  @NonNull
  public final ConstraintLayout headingLayout;

  @NonNull
  public final FrameLayout mediaViewContainer;

  @NonNull
  public final TextView nativeAdBody;

  @NonNull
  public final Button nativeAdCallToAction;

  /**
   * bind does not find this by a child lookup; it assigns the root view itself. Changes made
   * through this field therefore also change the view returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout nativeAdContainer;

  @NonNull
  public final ImageView nativeAdIcon;

  @NonNull
  public final ConstraintLayout nativeAdLayout;

  @NonNull
  public final TextView nativeAdSponsoredLabel;

  @NonNull
  public final TextView nativeAdTitle;

  @NonNull
  public final FrameLayout progressLayout;

  /**
   * The constructor is private, so an instance can only come from bind, which has already rejected
   * every null view.
   */
  private PhApplovinNativeSmallAdViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adChoicesContainer, @NonNull TextView adNotificationView,
      @NonNull ConstraintLayout headingLayout, @NonNull FrameLayout mediaViewContainer,
      @NonNull TextView nativeAdBody, @NonNull Button nativeAdCallToAction,
      @NonNull ConstraintLayout nativeAdContainer, @NonNull ImageView nativeAdIcon,
      @NonNull ConstraintLayout nativeAdLayout, @NonNull TextView nativeAdSponsoredLabel,
      @NonNull TextView nativeAdTitle, @NonNull FrameLayout progressLayout) {
    this.rootView = rootView;
    this.adChoicesContainer = adChoicesContainer;
    this.adNotificationView = adNotificationView;
    this.headingLayout = headingLayout;
    this.mediaViewContainer = mediaViewContainer;
    this.nativeAdBody = nativeAdBody;
    this.nativeAdCallToAction = nativeAdCallToAction;
    this.nativeAdContainer = nativeAdContainer;
    this.nativeAdIcon = nativeAdIcon;
    this.nativeAdLayout = nativeAdLayout;
    this.nativeAdSponsoredLabel = nativeAdSponsoredLabel;
    this.nativeAdTitle = nativeAdTitle;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhApplovinNativeSmallAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout attributes are not resolved against any
    // parent. The caller must supply layout params when it adds the returned view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhApplovinNativeSmallAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the binding can add the view itself. The
    // parent is still passed so the root's layout params are built for it. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.ph_applovin_native_small_ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhApplovinNativeSmallAdViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block has one way out besides the final return: a break, taken with id still
    // holding the id that failed. Code after the block therefore runs only when a lookup has
    // failed.
    missingId: {
      id = R.id.ad_choices_container;
      LinearLayout adChoicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (adChoicesContainer == null) {
        break missingId;
      }

      id = R.id.ad_notification_view;
      TextView adNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (adNotificationView == null) {
        break missingId;
      }

      id = R.id.heading_layout;
      ConstraintLayout headingLayout = ViewBindings.findChildViewById(rootView, id);
      if (headingLayout == null) {
        break missingId;
      }

      id = R.id.media_view_container;
      FrameLayout mediaViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaViewContainer == null) {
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

      // The root is cast here and not searched. If the root is not a ConstraintLayout, this throws
      // ClassCastException. Because the cast comes after six lookups, a missing earlier child is
      // still reported first.
      ConstraintLayout nativeAdContainer = (ConstraintLayout) rootView;

      id = R.id.native_ad_icon;
      ImageView nativeAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdIcon == null) {
        break missingId;
      }

      id = R.id.native_ad_layout;
      ConstraintLayout nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }

      id = R.id.native_ad_sponsored_label;
      TextView nativeAdSponsoredLabel = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdSponsoredLabel == null) {
        break missingId;
      }

      id = R.id.native_ad_title;
      TextView nativeAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdTitle == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      FrameLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and nativeAdContainer
      // receive the same instance.
      return new PhApplovinNativeSmallAdViewBinding((ConstraintLayout) rootView, adChoicesContainer,
          adNotificationView, headingLayout, mediaViewContainer, nativeAdBody, nativeAdCallToAction,
          nativeAdContainer, nativeAdIcon, nativeAdLayout, nativeAdSponsoredLabel, nativeAdTitle,
          progressLayout);
    }
    // getResourceName turns the numeric id into a full resource name for the message. For example,
    // a missing title is reported with a name ending in id/native_ad_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
