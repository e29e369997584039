/*
 * Binds the item_wallpaper layout: the root ConstraintLayout plus seven children found by id. The
 * inflate methods inflate the layout and pass its root to bind. bind looks up each child in turn
 * and stops at the first one that is absent, throwing with that id's name; otherwise it builds the
 * binding. The parent field is not looked up by id at all. It is the root view itself, so parent
 * and getRoot always return the same object.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.norrilor.cutewallpapers.R;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public final class ItemWallpaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundRectView cardType;

  @NonNull
  public final RoundRectView diamondView;

  /**
   * Same object as rootView, exposed publicly under this name while rootView stays private.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ShimmerFrameLayout shimmerMain;

  @NonNull
  public final ImageView wallpaperImage;

  @NonNull
  public final ImageView wallpaperPremium;

  @NonNull
  public final TextView wallpaperType;

  @NonNull
  public final TextView wallpaperView;

  private ItemWallpaperBinding(@NonNull ConstraintLayout rootView, @NonNull RoundRectView cardType,
      @NonNull RoundRectView diamondView, @NonNull ConstraintLayout parent,
      @NonNull ShimmerFrameLayout shimmerMain, @NonNull ImageView wallpaperImage,
      @NonNull ImageView wallpaperPremium, @NonNull TextView wallpaperType,
      @NonNull TextView wallpaperView) {
    this.rootView = rootView;
    this.cardType = cardType;
    this.diamondView = diamondView;
    this.parent = parent;
    this.shimmerMain = shimmerMain;
    this.wallpaperImage = wallpaperImage;
    this.wallpaperPremium = wallpaperPremium;
    this.wallpaperType = wallpaperType;
    this.wallpaperView = wallpaperView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallpaperBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the error path after the labeled block can report
    // which view was missing.
    int id;
    missingId: {
      id = R.id.cardType;
      RoundRectView cardType = ViewBindings.findChildViewById(rootView, id);
      if (cardType == null) {
        break missingId;
      }

      id = R.id.diamondView;
      RoundRectView diamondView = ViewBindings.findChildViewById(rootView, id);
      if (diamondView == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than a lookup, so it can never be missing. A root
      // that is not a ConstraintLayout throws ClassCastException here, before the remaining
      // lookups run.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.shimmerMain;
      ShimmerFrameLayout shimmerMain = ViewBindings.findChildViewById(rootView, id);
      if (shimmerMain == null) {
        break missingId;
      }

      id = R.id.wallpaperImage;
      ImageView wallpaperImage = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperImage == null) {
        break missingId;
      }

      id = R.id.wallpaperPremium;
      ImageView wallpaperPremium = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperPremium == null) {
        break missingId;
      }

      id = R.id.wallpaperType;
      TextView wallpaperType = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperType == null) {
        break missingId;
      }

      id = R.id.wallpaperView;
      TextView wallpaperView = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperView == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded. The first argument and parent are the same
      // cast of rootView.
      return new ItemWallpaperBinding((ConstraintLayout) rootView, cardType, diamondView, parent,
          shimmerMain, wallpaperImage, wallpaperPremium, wallpaperType, wallpaperView);
    }
    // If cardType exists but diamondView does not, id still holds R.id.diamondView here, and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
