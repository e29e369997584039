/*
 * Wraps an inflated activity_set_wallpaper tree with typed references to nine views: the
 * CropImageView, seven button fields and the toolbar. Both inflate overloads end in bind, which
 * searches for the views one by one. When every one is present it builds the binding through the
 * private constructor; otherwise it throws naming the first id it failed on. The fields are final
 * and set once.
 */
package com.norrilor.cutewallpapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.canhub.cropper.CropImageView;
import com.norrilor.cutewallpapers.R;

/**
 * Binding for R.layout.activity_set_wallpaper: the crop view, its tool buttons and the toolbar.
 */
public final class ActivitySetWallpaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field has the same name as its type. Java resolves the name by context: as the type in
   * declarations, and as this field or a local in expressions.
   */
  @NonNull
  public final CropImageView CropImageView;

  @NonNull
  public final TextView buttonAspectRatio;

  @NonNull
  public final Button buttonBack;

  @NonNull
  public final Button buttonDone;

  @NonNull
  public final TextView buttonFlipHorizontal;

  @NonNull
  public final TextView buttonFlipVertical;

  @NonNull
  public final TextView buttonRotateLeft;

  @NonNull
  public final TextView buttonRotateRight;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes the views in the same order bind finds them; all nine arguments are required and none is
   * checked here.
   */
  private ActivitySetWallpaperBinding(@NonNull LinearLayout rootView,
      @NonNull CropImageView CropImageView, @NonNull TextView buttonAspectRatio,
      @NonNull Button buttonBack, @NonNull Button buttonDone,
      @NonNull TextView buttonFlipHorizontal, @NonNull TextView buttonFlipVertical,
      @NonNull TextView buttonRotateLeft, @NonNull TextView buttonRotateRight,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.CropImageView = CropImageView;
    this.buttonAspectRatio = buttonAspectRatio;
    this.buttonBack = buttonBack;
    this.buttonDone = buttonDone;
    this.buttonFlipHorizontal = buttonFlipHorizontal;
    this.buttonFlipVertical = buttonFlipVertical;
    this.buttonRotateLeft = buttonRotateLeft;
    this.buttonRotateRight = buttonRotateRight;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns this layout's root for bind; if attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_set_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetWallpaperBinding bind(@NonNull View rootView) {
    // id holds the last lookup, so a missing view can be named in the error.
    int id;
    // There are nine lookups, each setting id first. The first null breaks out, so with buttonDone
    // and toolbar both absent the message names buttonDone.
    missingId: {
      id = R.id.CropImageView;
      // From here on, CropImageView in an expression means this local; it still names the type in
      // the declaration on this line.
      CropImageView CropImageView = ViewBindings.findChildViewById(rootView, id);
      if (CropImageView == null) {
        break missingId;
      }

      id = R.id.buttonAspectRatio;
      TextView buttonAspectRatio = ViewBindings.findChildViewById(rootView, id);
      if (buttonAspectRatio == null) {
        break missingId;
      }

      id = R.id.buttonBack;
      Button buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonDone;
      Button buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.buttonFlipHorizontal;
      TextView buttonFlipHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (buttonFlipHorizontal == null) {
        break missingId;
      }

      id = R.id.buttonFlipVertical;
      TextView buttonFlipVertical = ViewBindings.findChildViewById(rootView, id);
      if (buttonFlipVertical == null) {
        break missingId;
      }

      id = R.id.buttonRotateLeft;
      TextView buttonRotateLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonRotateLeft == null) {
        break missingId;
      }

      id = R.id.buttonRotateRight;
      TextView buttonRotateRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonRotateRight == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only after all nine views were found; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivitySetWallpaperBinding((LinearLayout) rootView, CropImageView,
          buttonAspectRatio, buttonBack, buttonDone, buttonFlipHorizontal, buttonFlipVertical,
          buttonRotateLeft, buttonRotateRight, toolbar);
    }
    // getResourceName turns the remembered id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
