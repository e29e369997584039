/*
 * Gives typed access to the item_detail layout: its root and seventeen child views. Callers get a
 * binding only from bind. They call it directly on an existing view tree or go through an inflate
 * method, which inflates the layout and then passes its root to bind. bind looks up every child by
 * id and builds the object only when all of them are present. Otherwise it throws an exception
 * that names the first id it could not find. All fields are final, so a binding refers to the same
 * views for its whole life.
 */
package com.norrilor.cutewallpapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.norrilor.cutewallpapers.R;

import io.github.florent37.shapeofview.shapes.CircleView;
import io.github.florent37.shapeofview.shapes.RoundRectView;

public final class ItemDetailBinding implements ViewBinding {
  /**
   * This is the layout's top-level view. It is kept private and reached through getRoot, which
   * returns it typed as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is non-null once construction succeeds, because bind never builds a
   * binding while any of these views is missing.
   */
  @NonNull
  public final LinearLayout buttonApply;

  @NonNull
  public final CircleView buttonDownload;

  @NonNull
  public final ImageView buttonFavourite;

  @NonNull
  public final LinearLayout buttonHashtag;

  @NonNull
  public final ImageView buttonPlay;

  @NonNull
  public final LinearLayout buttonSet;

  @NonNull
  public final AppCompatButton buttonUnlock;

  @NonNull
  public final ImageView detailImage;

  @NonNull
  public final RoundRectView diamondView;

  @NonNull
  public final ImageView imgdown;

  @NonNull
  public final LinearLayout layoutPreview;

  @NonNull
  public final CardView layoutProgress;

  @NonNull
  public final RoundCornerProgressBar progressBar;

  @NonNull
  public final ShimmerFrameLayout shimmerDetail;

  @NonNull
  public final LinearLayout viewUnlock;

  @NonNull
  public final ImageView wallpaperPremium;

  @NonNull
  public final TextView wallpaperView;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind supplies only
   * views it actually found.
   */
  private ItemDetailBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout buttonApply,
      @NonNull CircleView buttonDownload, @NonNull ImageView buttonFavourite,
      @NonNull LinearLayout buttonHashtag, @NonNull ImageView buttonPlay,
      @NonNull LinearLayout buttonSet, @NonNull AppCompatButton buttonUnlock,
      @NonNull ImageView detailImage, @NonNull RoundRectView diamondView,
      @NonNull ImageView imgdown, @NonNull LinearLayout layoutPreview,
      @NonNull CardView layoutProgress, @NonNull RoundCornerProgressBar progressBar,
      @NonNull ShimmerFrameLayout shimmerDetail, @NonNull LinearLayout viewUnlock,
      @NonNull ImageView wallpaperPremium, @NonNull TextView wallpaperView) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
    this.buttonDownload = buttonDownload;
    this.buttonFavourite = buttonFavourite;
    this.buttonHashtag = buttonHashtag;
    this.buttonPlay = buttonPlay;
    this.buttonSet = buttonSet;
    this.buttonUnlock = buttonUnlock;
    this.detailImage = detailImage;
    this.diamondView = diamondView;
    this.imgdown = imgdown;
    this.layoutPreview = layoutPreview;
    this.layoutProgress = layoutProgress;
    this.progressBar = progressBar;
    this.shimmerDetail = shimmerDetail;
    this.viewUnlock = viewUnlock;
    this.wallpaperPremium = wallpaperPremium;
    this.wallpaperView = wallpaperView;
  }

  /**
   * Returns the same root view that was passed to bind, narrowed to ConstraintLayout by the
   * covariant return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a container: no layout params come from a parent, and nothing
   * is attached.
   */
  @NonNull
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly and a null parent throws NullPointerException.
   */
  @NonNull
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it. The attach flag is always
    // false here, so the root is detached at this point and is only added below if the caller
    // asked for it.
    View root = inflater.inflate(R.layout.item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up in a fixed order. The labeled block lets any failed lookup jump
   * straight to the error path after it.
   */
  @NonNull
  public static ItemDetailBinding bind(@NonNull View rootView) {
    // Declared outside the block so that, after a break, it still holds the id whose lookup
    // failed.
    int id;
    missingId: {
      // Each id is stored before its lookup. If buttonApply is found but buttonDownload is not, id
      // is R.id.buttonDownload at the break, and the error names that id even when later views are
      // also missing.
      id = R.id.buttonApply;
      LinearLayout buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.buttonDownload;
      CircleView buttonDownload = ViewBindings.findChildViewById(rootView, id);
      if (buttonDownload == null) {
        break missingId;
      }

      id = R.id.buttonFavourite;
      ImageView buttonFavourite = ViewBindings.findChildViewById(rootView, id);
      if (buttonFavourite == null) {
        break missingId;
      }

      id = R.id.buttonHashtag;
      LinearLayout buttonHashtag = ViewBindings.findChildViewById(rootView, id);
      if (buttonHashtag == null) {
        break missingId;
      }

      id = R.id.buttonPlay;
      ImageView buttonPlay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlay == null) {
        break missingId;
      }

      id = R.id.buttonSet;
      LinearLayout buttonSet = ViewBindings.findChildViewById(rootView, id);
      if (buttonSet == null) {
        break missingId;
      }

      id = R.id.buttonUnlock;
      AppCompatButton buttonUnlock = ViewBindings.findChildViewById(rootView, id);
      if (buttonUnlock == null) {
        break missingId;
      }

      id = R.id.detailImage;
      ImageView detailImage = ViewBindings.findChildViewById(rootView, id);
      if (detailImage == null) {
        break missingId;
      }

      id = R.id.diamondView;
      RoundRectView diamondView = ViewBindings.findChildViewById(rootView, id);
      if (diamondView == null) {
        break missingId;
      }

      id = R.id.imgdown;
      ImageView imgdown = ViewBindings.findChildViewById(rootView, id);
      if (imgdown == null) {
        break missingId;
      }

      id = R.id.layoutPreview;
      LinearLayout layoutPreview = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreview == null) {
        break missingId;
      }

      id = R.id.layoutProgress;
      CardView layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.progressBar;
      RoundCornerProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.shimmerDetail;
      ShimmerFrameLayout shimmerDetail = ViewBindings.findChildViewById(rootView, id);
      if (shimmerDetail == null) {
        break missingId;
      }

      id = R.id.viewUnlock;
      LinearLayout viewUnlock = ViewBindings.findChildViewById(rootView, id);
      if (viewUnlock == null) {
        break missingId;
      }

      id = R.id.wallpaperPremium;
      ImageView wallpaperPremium = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperPremium == null) {
        break missingId;
      }

      id = R.id.wallpaperView;
      TextView wallpaperView = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperView == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a ConstraintLayout. Any other view type
      // throws ClassCastException here, after all lookups have passed.
      return new ItemDetailBinding((ConstraintLayout) rootView, buttonApply, buttonDownload,
          buttonFavourite, buttonHashtag, buttonPlay, buttonSet, buttonUnlock, detailImage,
          diamondView, imgdown, layoutPreview, layoutProgress, progressBar, shimmerDetail,
          viewUnlock, wallpaperPremium, wallpaperView);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A tree without a required view ends in a NullPointerException, so callers never receive a
    // partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
