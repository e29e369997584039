/*
 * Binds the views of item_native_ad_layout to typed fields for a native ad item. Unlike the other
 * inflate paths here, inflate attaches the inflated content straight into the given parent and
 * then binds the parent itself. As a result, getRoot returns that parent rather than a newly
 * inflated view. bind then looks up ten child ids in a fixed order and throws, naming the first id
 * it cannot find, before it builds the object.
 */
package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.telriro.premiumhelper.R;

public final class ItemNativeAdLayoutBinding implements ViewBinding {
  /**
   * Typed as plain View, with no cast in bind, because the root is whatever container the layout
   * was inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView adNotificationView;

  @NonNull
  public final TextView body;

  @NonNull
  public final AppCompatButton cta;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout mainAdContainer;

  @NonNull
  public final FrameLayout mediaView;

  @NonNull
  public final ShimmerFrameLayout nativeAdShimmer;

  @NonNull
  public final TextView primary;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView secondary;

  private ItemNativeAdLayoutBinding(@NonNull View rootView,
      @NonNull TextView adNotificationView, @NonNull TextView body, @NonNull AppCompatButton cta,
      @NonNull ImageView icon, @NonNull ConstraintLayout mainAdContainer,
      @NonNull FrameLayout mediaView, @NonNull ShimmerFrameLayout nativeAdShimmer,
      @NonNull TextView primary, @NonNull RatingBar ratingBar, @NonNull TextView secondary) {
    this.rootView = rootView;
    this.adNotificationView = adNotificationView;
    this.body = body;
    this.cta = cta;
    this.icon = icon;
    this.mainAdContainer = mainAdContainer;
    this.mediaView = mediaView;
    this.nativeAdShimmer = nativeAdShimmer;
    this.primary = primary;
    this.ratingBar = ratingBar;
    this.secondary = secondary;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected explicitly even though it is annotated non-null. The two-argument
    // inflate below attaches the layout to parent, and bind then searches it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // LayoutInflater's two-argument inflate attaches the result to a non-null root, so the new
    // views become children of parent.
    inflater.inflate(R.layout.item_native_ad_layout, parent);
    // Binds parent, not the inflated view, so every lookup below searches the parent's children
    // and the parent becomes the binding's root.
    return bind(parent);
  }

  @NonNull
  public static ItemNativeAdLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Same ordered lookup pattern as elsewhere: id tracks the current lookup, and a break jumps to
    // the exception below with that id.
    missingId: {
      id = R.id.ad_notification_view;
      TextView adNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (adNotificationView == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.cta;
      AppCompatButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.main_ad_container;
      ConstraintLayout mainAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainAdContainer == null) {
        break missingId;
      }

      id = R.id.media_view;
      FrameLayout mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.native_ad_shimmer;
      ShimmerFrameLayout nativeAdShimmer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdShimmer == null) {
        break missingId;
      }

      id = R.id.primary;
      TextView primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.secondary;
      TextView secondary = ViewBindings.findChildViewById(rootView, id);
      if (secondary == null) {
        break missingId;
      }

      return new ItemNativeAdLayoutBinding(rootView, adNotificationView, body, cta, icon,
          mainAdContainer, mediaView, nativeAdShimmer, primary, ratingBar, secondary);
    }
    // Example: if cta is missing, ad_notification_view and body have already been found, so id is
    // R.id.cta and the message names the cta resource. icon through secondary are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
