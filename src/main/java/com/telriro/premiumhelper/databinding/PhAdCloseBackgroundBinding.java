/*
 * Wraps the ph_ad_close_background layout, whose root FrameLayout is also its only bound view. No
 * children are looked up, so bind never fails over a missing id. It fails only for a null root or
 * a root that is not a FrameLayout.
 */
package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telriro.premiumhelper.R;

public final class PhAdCloseBackgroundBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout phAdCloseBackground;

  private PhAdCloseBackgroundBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout phAdCloseBackground) {
    this.rootView = rootView;
    this.phAdCloseBackground = phAdCloseBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhAdCloseBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhAdCloseBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ph_ad_close_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhAdCloseBackgroundBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what stops a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The public field and getRoot return the same FrameLayout object.
    FrameLayout phAdCloseBackground = (FrameLayout) rootView;

    return new PhAdCloseBackgroundBinding((FrameLayout) rootView, phAdCloseBackground);
  }
}
