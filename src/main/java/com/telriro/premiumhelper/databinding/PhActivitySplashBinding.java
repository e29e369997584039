/*
 * Binds the ph_activity_splash layout. inflate produces the view tree, and bind resolves four
 * required children by id into final fields, with the root exposed as a RelativeLayout through
 * getRoot. Lookups run in the order logo image, progress bar, title text, screen shader. The first
 * one not found stops binding with a NullPointerException that carries its resource name.
 */
package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telriro.premiumhelper.R;

public final class PhActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView phSplashLogoImage;

  @NonNull
  public final ProgressBar phSplashProgress;

  @NonNull
  public final TextView phSplashTitleText;

  @NonNull
  public final LinearLayoutCompat screenShader;

  /**
   * Private; bind is the only caller, and it passes views it has already found.
   */
  private PhActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView phSplashLogoImage, @NonNull ProgressBar phSplashProgress,
      @NonNull TextView phSplashTitleText, @NonNull LinearLayoutCompat screenShader) {
    this.rootView = rootView;
    this.phSplashLogoImage = phSplashLogoImage;
    this.phSplashProgress = phSplashProgress;
    this.phSplashTitleText = phSplashTitleText;
    this.screenShader = screenShader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. Attaching, when asked, is done afterwards with
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.ph_activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhActivitySplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If both the progress bar and the title text are missing, only ph_splash_progress is
    // reported, because the block exits at the first failed lookup.
    missingId: {
      id = R.id.ph_splash_logo_image;
      ImageView phSplashLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (phSplashLogoImage == null) {
        break missingId;
      }

      id = R.id.ph_splash_progress;
      ProgressBar phSplashProgress = ViewBindings.findChildViewById(rootView, id);
      if (phSplashProgress == null) {
        break missingId;
      }

      id = R.id.ph_splash_title_text;
      TextView phSplashTitleText = ViewBindings.findChildViewById(rootView, id);
      if (phSplashTitleText == null) {
        break missingId;
      }

      id = R.id.screen_shader;
      LinearLayoutCompat screenShader = ViewBindings.findChildViewById(rootView, id);
      if (screenShader == null) {
        break missingId;
      }

      // The root is cast after the lookups, so a root that contains all four ids but is not a
      // RelativeLayout fails here with ClassCastException.
      return new PhActivitySplashBinding((RelativeLayout) rootView, phSplashLogoImage,
          phSplashProgress, phSplashTitleText, screenShader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
