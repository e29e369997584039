/*
 * Binds the item_wallpaper_horizontal layout the same way ItemWallpaperBinding binds its layout,
 * but without a diamondView. Six children are found by id, and parent is the root itself. inflate
 * builds the view tree and hands its root to bind. bind returns a complete binding or throws a
 * NullPointerException naming the first absent id in lookup order.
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

public final class ItemWallpaperHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundRectView cardType;

  /**
   * Refers to the root view, not a separately found child, so it is always present once bind
   * succeeds.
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

  private ItemWallpaperHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundRectView cardType, @NonNull ConstraintLayout parent,
      @NonNull ShimmerFrameLayout shimmerMain, @NonNull ImageView wallpaperImage,
      @NonNull ImageView wallpaperPremium, @NonNull TextView wallpaperType,
      @NonNull TextView wallpaperView) {
    this.rootView = rootView;
    this.cardType = cardType;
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
  public static ItemWallpaperHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallpaperHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the view. Adding it is done explicitly below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_wallpaper_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallpaperHorizontalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardType;
      RoundRectView cardType = ViewBindings.findChildViewById(rootView, id);
      if (cardType == null) {
        break missingId;
      }

      // The cast sits between lookups. A wrongly typed root therefore throws ClassCastException
      // only after cardType has been found, and a missing cardType is reported first.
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

      // Both the first and the third arguments are rootView, cast the same way.
      return new ItemWallpaperHorizontalBinding((ConstraintLayout) rootView, cardType, parent,
          shimmerMain, wallpaperImage, wallpaperPremium, wallpaperType, wallpaperView);
    }
    // getResourceName resolves the stored id to a name for the message. For example, a missing
    // wallpaperType leaves id at R.id.wallpaperType, because the later wallpaperView lookup never
    // runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
