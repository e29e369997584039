/*
 * Binds ph_native_ad_shimmer_wrapper, a FrameLayout root wrapping a ShimmerFrameLayout from the
 * com.facebook.shimmer library under the id native_ad_shimmer. The two inflate methods create the
 * view and pass it to bind. bind finds the shimmer child or throws, and only then builds the
 * binding.
 */
package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.telriro.premiumhelper.R;

public final class PhNativeAdShimmerWrapperBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout nativeAdShimmer;

  private PhNativeAdShimmerWrapperBinding(@NonNull FrameLayout rootView,
      @NonNull ShimmerFrameLayout nativeAdShimmer) {
    this.rootView = rootView;
    this.nativeAdShimmer = nativeAdShimmer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhNativeAdShimmerWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhNativeAdShimmerWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created without being attached; attachToParent alone decides the addView below.
    View root = inflater.inflate(R.layout.ph_native_ad_shimmer_wrapper, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhNativeAdShimmerWrapperBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.native_ad_shimmer;
      // The result is cast to ShimmerFrameLayout on assignment, so a view of another type with
      // this id throws ClassCastException.
      ShimmerFrameLayout nativeAdShimmer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdShimmer == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout for this cast to succeed.
      return new PhNativeAdShimmerWrapperBinding((FrameLayout) rootView, nativeAdShimmer);
    }
    // With a single required child, the reported id is always native_ad_shimmer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
