/*
 * Binds the item_view_native_small layout, a ConstraintLayout root with two required children: a
 * LinearLayout held as adsLview and a TemplateView held as myTemplate. Inflation routes through
 * bind, which finds both children in a fixed order and builds the binding only when both exist.
 */
package com.norrilor.cutewallpapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.norrilor.cutewallpapers.R;

public final class ItemViewNativeSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adsLview;

  /**
   * The field name is camel case, while the id looked up in bind is my_template; the two are
   * linked only by that lookup.
   */
  @NonNull
  public final TemplateView myTemplate;

  private ItemViewNativeSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adsLview, @NonNull TemplateView myTemplate) {
    this.rootView = rootView;
    this.adsLview = adsLview;
    this.myTemplate = myTemplate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewNativeSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewNativeSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since attaching is done by addView after
    // inflation.
    View root = inflater.inflate(R.layout.item_view_native_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewNativeSmallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // adsLview is checked before my_template, so a layout missing both reports adsLview.
    missingId: {
      id = R.id.adsLview;
      LinearLayout adsLview = ViewBindings.findChildViewById(rootView, id);
      if (adsLview == null) {
        break missingId;
      }

      id = R.id.my_template;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type fails with ClassCastException
      // here.
      return new ItemViewNativeSmallBinding((ConstraintLayout) rootView, adsLview, myTemplate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
