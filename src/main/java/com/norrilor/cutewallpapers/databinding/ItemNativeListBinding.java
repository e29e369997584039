/*
 * Binds the item_native_list layout, a FrameLayout root with one required TemplateView child, so
 * list code can reach that child as nativeAdsTemplate without its own lookup. Both inflate
 * overloads end in bind, and bind is the only caller of the private constructor.
 */
package com.norrilor.cutewallpapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.norrilor.cutewallpapers.R;

public final class ItemNativeListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TemplateView nativeAdsTemplate;

  private ItemNativeListBinding(@NonNull FrameLayout rootView,
      @NonNull TemplateView nativeAdsTemplate) {
    this.rootView = rootView;
    this.nativeAdsTemplate = nativeAdsTemplate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNativeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNativeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_native_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNativeListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.nativeAdsTemplate;
      // A null result, whether from an absent id or a differently built tree, sends control to the
      // throw below.
      TemplateView nativeAdsTemplate = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdsTemplate == null) {
        break missingId;
      }

      return new ItemNativeListBinding((FrameLayout) rootView, nativeAdsTemplate);
    }
    // Reached only through the break; the resource name in the message identifies which id was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
