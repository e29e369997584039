/*
 * Gives typed access to the settings layout's banner ad view, fragment container and root
 * LinearLayout. bind finds the two children by ID and fails with the missing ID's resource name if
 * either is absent. It then casts the root and stores it twice: as the private rootLayout, which
 * getRoot returns, and as the public rootView field.
 */
package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telriro.ads.PhShimmerBannerAdView;
import com.telriro.premiumhelper.R$id;
import com.telriro.premiumhelper.R$layout;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Looked up as PhShimmerBannerAdView, so the layout's banner_container must be that view type or
   * a subclass.
   */
  @NonNull
  public final PhShimmerBannerAdView bannerContainer;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Same object as rootLayout, since bind passes the one cast root for both.
   */
  @NonNull
  public final LinearLayout rootView;

  private ActivitySettingsBinding(@NonNull LinearLayout rootLayout,
      @NonNull PhShimmerBannerAdView bannerContainer, @NonNull FrameLayout fragmentContainer,
      @NonNull LinearLayout rootView) {
    this.rootLayout = rootLayout;
    this.bannerContainer = bannerContainer;
    this.fragmentContainer = fragmentContainer;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-attaching inflate returns the layout root itself. addView attaches it when asked and
    // needs a non-null parent.
    View root = inflater.inflate(R$layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R$id.banner_container;
      PhShimmerBannerAdView bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R$id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The cast happens after both lookups, so missing children are reported before a
      // non-LinearLayout root would throw ClassCastException.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new ActivitySettingsBinding((LinearLayout) rootView, bannerContainer, fragmentContainer,
          rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
