/*
 * Wraps an inflated dialog_set_wallpaper tree with typed references to its back ImageView and
 * three buttons. Both inflate overloads end in bind, which looks each view up by id. When all four
 * exist it builds the binding through the private constructor; otherwise it throws naming the
 * first missing id. Fields are final and set only once.
 */
package com.norrilor.cutewallpapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrilor.cutewallpapers.R;

/**
 * Binding for R.layout.dialog_set_wallpaper: one button per target screen and a close button.
 */
public final class DialogSetWallpaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * The field and its id are both spelled buttonBothScren, so code using them must use that exact
   * spelling.
   */
  @NonNull
  public final Button buttonBothScren;

  @NonNull
  public final Button buttonHomeScreen;

  @NonNull
  public final Button buttonLockScreen;

  private DialogSetWallpaperBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull Button buttonBothScren, @NonNull Button buttonHomeScreen,
      @NonNull Button buttonLockScreen) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.buttonBothScren = buttonBothScren;
    this.buttonHomeScreen = buttonHomeScreen;
    this.buttonLockScreen = buttonLockScreen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is left detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind gets this layout's root; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_set_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetWallpaperBinding bind(@NonNull View rootView) {
    // id holds the last lookup, so a missing view can be named in the error.
    int id;
    // Lookups run in field order and stop at the first miss. With buttonHomeScreen and
    // buttonLockScreen both absent, the message names buttonHomeScreen.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.buttonBothScren;
      Button buttonBothScren = ViewBindings.findChildViewById(rootView, id);
      if (buttonBothScren == null) {
        break missingId;
      }

      id = R.id.buttonHomeScreen;
      Button buttonHomeScreen = ViewBindings.findChildViewById(rootView, id);
      if (buttonHomeScreen == null) {
        break missingId;
      }

      id = R.id.buttonLockScreen;
      Button buttonLockScreen = ViewBindings.findChildViewById(rootView, id);
      if (buttonLockScreen == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogSetWallpaperBinding((LinearLayout) rootView, backButton, buttonBothScren,
          buttonHomeScreen, buttonLockScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
