/*
 * Binds item_ph_adapter_banner, exposing its LinearLayout root and the single
 * PhShimmerBannerAdView child with id banner. inflate builds the tree, optionally adds it to a
 * parent, and passes the root to bind. bind throws, naming the banner id, when that child is
 * absent.
 */
package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telriro.ads.PhShimmerBannerAdView;
import com.telriro.premiumhelper.R;

public final class ItemPhAdapterBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhShimmerBannerAdView banner;

  private ItemPhAdapterBannerBinding(@NonNull LinearLayout rootView,
      @NonNull PhShimmerBannerAdView banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhAdapterBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhAdapterBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root. When attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_ph_adapter_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhAdapterBannerBinding bind(@NonNull View rootView) {
    int id;
    // There is a single lookup. If banner is absent, id is still R.id.banner and the exception
    // message names it.
    missingId: {
      id = R.id.banner;
      PhShimmerBannerAdView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different top element fails here with
      // ClassCastException even when banner is found.
      return new ItemPhAdapterBannerBinding((LinearLayout) rootView, banner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
