/*
 * Binds item_ph_adapter_ad_view, whose root is itself the only bound view. bind does no child
 * lookup and exposes the root FrameLayout both through getRoot and as container. inflate builds
 * the tree and optionally adds it to a parent before calling bind.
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

public final class ItemPhAdapterAdViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private ItemPhAdapterAdViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhAdapterAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhAdapterAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ph_adapter_ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhAdapterAdViewBinding bind(@NonNull View rootView) {
    // Unlike bind methods that search children, this one can only fail on a null root or on a root
    // that is not a FrameLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container and rootView are the same object. The cast throws ClassCastException for any other
    // view type.
    FrameLayout container = (FrameLayout) rootView;

    return new ItemPhAdapterAdViewBinding((FrameLayout) rootView, container);
  }
}
