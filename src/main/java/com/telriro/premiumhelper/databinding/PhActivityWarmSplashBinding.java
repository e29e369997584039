/*
 * Binds ph_activity_warm_splash, a RelativeLayout root with a logo ImageView, a ProgressBar, a
 * title TextView and a LinearLayoutCompat exposed as screenShader. Callers obtain the binding from
 * inflate, or from bind on a view that already exists. bind looks up the four children in a fixed
 * order and builds the binding only after all four are found. Because the fields are final and set
 * once in the private constructor, a binding never changes which views it points to.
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

public final class PhActivityWarmSplashBinding implements ViewBinding {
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

  private PhActivityWarmSplashBinding(@NonNull RelativeLayout rootView,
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
  public static PhActivityWarmSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhActivityWarmSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false for attachment, so parent only shapes the layout parameters;
    // attaching, if asked for, is the addView call below.
    View root = inflater.inflate(R.layout.ph_activity_warm_splash, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhActivityWarmSplashBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ph_splash_logo_image;
      // The generic lookup is cast to the declared type on assignment, so a view with this id of
      // another type throws ClassCastException rather than returning null.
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

      // The shader is checked last, so it is reported only when the logo, progress and title views
      // are all present.
      id = R.id.screen_shader;
      LinearLayoutCompat screenShader = ViewBindings.findChildViewById(rootView, id);
      if (screenShader == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast fails even though all four children were
      // found.
      return new PhActivityWarmSplashBinding((RelativeLayout) rootView, phSplashLogoImage,
          phSplashProgress, phSplashTitleText, screenShader);
    }
    // With, say, the progress bar missing, id is ph_splash_progress, and neither the title nor the
    // shader was searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
