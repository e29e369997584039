/*
 * Binds a medium native ad layout to typed fields: containers for ad choices and media, body,
 * title, sponsored label, icon, call-to-action button and one more text view. bind looks up eight
 * children by id, and binds the root ConstraintLayout both as rootView and as nativeAdContainer.
 * The first child not found ends binding with a NullPointerException naming its resource. A root
 * that is not a ConstraintLayout throws ClassCastException when it is cast.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telriro.premiumhelper.R;

public final class PhApplovinNativeMediumAdViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adChoicesContainer;

  @NonNull
  public final FrameLayout mediaViewContainer;

  @NonNull
  public final TextView nativeAdBody;

  @NonNull
  public final Button nativeAdCallToAction;

  /**
   * Not a child: bind fills it by casting the root, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout nativeAdContainer;

  @NonNull
  public final ImageView nativeAdIcon;

  @NonNull
  public final TextView nativeAdSponsoredLabel;

  @NonNull
  public final TextView nativeAdTitle;

  /**
   * Required like the other children; a layout without the textView id fails to bind.
   */
  @NonNull
  public final TextView textView;

  private PhApplovinNativeMediumAdViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adChoicesContainer, @NonNull FrameLayout mediaViewContainer,
      @NonNull TextView nativeAdBody, @NonNull Button nativeAdCallToAction,
      @NonNull ConstraintLayout nativeAdContainer, @NonNull ImageView nativeAdIcon,
      @NonNull TextView nativeAdSponsoredLabel, @NonNull TextView nativeAdTitle,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.adChoicesContainer = adChoicesContainer;
    this.mediaViewContainer = mediaViewContainer;
    this.nativeAdBody = nativeAdBody;
    this.nativeAdCallToAction = nativeAdCallToAction;
    this.nativeAdContainer = nativeAdContainer;
    this.nativeAdIcon = nativeAdIcon;
    this.nativeAdSponsoredLabel = nativeAdSponsoredLabel;
    this.nativeAdTitle = nativeAdTitle;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhApplovinNativeMediumAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhApplovinNativeMediumAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only. When attachToParent is true it must be non-null,
    // because the root is added to it directly.
    View root = inflater.inflate(R.layout.ph_applovin_native_medium_ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhApplovinNativeMediumAdViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookup order decides which id is reported. With both native_ad_body and native_ad_title
    // missing, the block exits at native_ad_body and the title is never checked.
    missingId: {
      id = R.id.ad_choices_container;
      FrameLayout adChoicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (adChoicesContainer == null) {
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

      // The root cast sits between the lookups and leaves id unchanged. A wrong root type
      // therefore throws ClassCastException here, before the icon, sponsored label, title and
      // textView are checked, while a later missing child is still reported by its own id.
      ConstraintLayout nativeAdContainer = (ConstraintLayout) rootView;

      id = R.id.native_ad_icon;
      ImageView nativeAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdIcon == null) {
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

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // rootView is cast a second time for the rootView field; both casts give the object already
      // held in nativeAdContainer.
      return new PhApplovinNativeMediumAdViewBinding((ConstraintLayout) rootView,
          adChoicesContainer, mediaViewContainer, nativeAdBody, nativeAdCallToAction,
          nativeAdContainer, nativeAdIcon, nativeAdSponsoredLabel, nativeAdTitle, textView);
    }
    // Converts the stored id into its resource name for the message, for example the name of
    // native_ad_icon when that lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
