/*
 * Wraps an inflated activity_main tree with typed references to seven views, including the pager
 * and its SmartTabLayout tab strip. Both inflate overloads end in bind, which looks the views up
 * in a fixed order. Once all are found it builds the binding through the private constructor;
 * otherwise it throws naming the first missing id. The references are final and set once, so they
 * stay the same for the life of the binding.
 */
package com.norrilor.cutewallpapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.norrilor.cutewallpapers.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * Binding for R.layout.activity_main: the top bar buttons, both coin labels, the diamond tip and
 * the tab strip with its pager.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonRemoveAds;

  @NonNull
  public final ImageView buttonSettings;

  /**
   * A nested layout that bind finds by id, unlike rootView, which bind takes as given without any
   * lookup.
   */
  @NonNull
  public final ConstraintLayout onboarding;

  @NonNull
  public final TextView usersCoin;

  @NonNull
  public final TextView usersCoin2;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final SmartTabLayout viewPagerTab;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView buttonRemoveAds,
      @NonNull ImageView buttonSettings, @NonNull ConstraintLayout onboarding,
      @NonNull TextView usersCoin, @NonNull TextView usersCoin2, @NonNull ViewPager viewPager,
      @NonNull SmartTabLayout viewPagerTab) {
    this.rootView = rootView;
    this.buttonRemoveAds = buttonRemoveAds;
    this.buttonSettings = buttonSettings;
    this.onboarding = onboarding;
    this.usersCoin = usersCoin;
    this.usersCoin2 = usersCoin2;
    this.viewPager = viewPager;
    this.viewPagerTab = viewPagerTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false leave the root detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so the inflater returns this layout's root, which
    // bind needs. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the last lookup, so a missing view can be named in the error.
    int id;
    // Seven lookups run in field order and the first null breaks out, so if usersCoin2 and
    // viewPager are both absent the error names usersCoin2.
    missingId: {
      id = R.id.buttonRemoveAds;
      TextView buttonRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (buttonRemoveAds == null) {
        break missingId;
      }

      id = R.id.buttonSettings;
      ImageView buttonSettings = ViewBindings.findChildViewById(rootView, id);
      if (buttonSettings == null) {
        break missingId;
      }

      id = R.id.onboarding;
      ConstraintLayout onboarding = ViewBindings.findChildViewById(rootView, id);
      if (onboarding == null) {
        break missingId;
      }

      id = R.id.usersCoin;
      TextView usersCoin = ViewBindings.findChildViewById(rootView, id);
      if (usersCoin == null) {
        break missingId;
      }

      id = R.id.usersCoin2;
      TextView usersCoin2 = ViewBindings.findChildViewById(rootView, id);
      if (usersCoin2 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewPagerTab;
      SmartTabLayout viewPagerTab = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTab == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, buttonRemoveAds, buttonSettings,
          onboarding, usersCoin, usersCoin2, viewPager, viewPagerTab);
    }
    // getResourceName gives the full resource name of that id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
