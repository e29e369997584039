/*
 * Maps the ph_native_ad_layout list-item tree, rooted at a RelativeLayout, onto public fields for
 * the item's image, text, call-to-action and media views. The two inflate overloads build the tree
 * and pass the root to bind. bind resolves each required id below the root in a fixed order,
 * throws on the first one absent, and otherwise builds a binding whose fields are all non-null.
 * listItemLayout and getRoot both give the root, because that field is filled by cast rather than
 * by lookup.
 */
package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.telriro.premiumhelper.R;

public final class PhNativeAdLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so only base View methods are available without a further cast.
   */
  @NonNull
  public final View listItemDivider;

  @NonNull
  public final ImageButton listItemImage;

  @NonNull
  public final FrameLayout listItemImageLayout;

  /**
   * Also plain View; bind accepts any view class that carries this id.
   */
  @NonNull
  public final View listItemImageLeftLine;

  @NonNull
  public final View listItemImageRightLine;

  /**
   * Same object as rootView, taken by cast in bind.
   */
  @NonNull
  public final RelativeLayout listItemLayout;

  @NonNull
  public final RelativeLayout listItemLayoutColor;

  @NonNull
  public final TextView listItemNativeAdCallToAction;

  @NonNull
  public final LinearLayout listItemNativeAdCtaContainer;

  @NonNull
  public final TextView listItemNativeAdDescription;

  @NonNull
  public final LinearLayout listItemNativeAdSponsoredContainer;

  @NonNull
  public final TextView listItemNativeAdTitle;

  @NonNull
  public final ImageView listItemNativeadDownload;

  @NonNull
  public final ImageView listItemNativeadStars;

  @NonNull
  public final TextView nativeAdAdYellowBadge;

  @NonNull
  public final MediaView nativeAdMedia;

  private PhNativeAdLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View listItemDivider,
      @NonNull ImageButton listItemImage, @NonNull FrameLayout listItemImageLayout,
      @NonNull View listItemImageLeftLine, @NonNull View listItemImageRightLine,
      @NonNull RelativeLayout listItemLayout, @NonNull RelativeLayout listItemLayoutColor,
      @NonNull TextView listItemNativeAdCallToAction,
      @NonNull LinearLayout listItemNativeAdCtaContainer,
      @NonNull TextView listItemNativeAdDescription,
      @NonNull LinearLayout listItemNativeAdSponsoredContainer,
      @NonNull TextView listItemNativeAdTitle, @NonNull ImageView listItemNativeadDownload,
      @NonNull ImageView listItemNativeadStars, @NonNull TextView nativeAdAdYellowBadge,
      @NonNull MediaView nativeAdMedia) {
    this.rootView = rootView;
    this.listItemDivider = listItemDivider;
    this.listItemImage = listItemImage;
    this.listItemImageLayout = listItemImageLayout;
    this.listItemImageLeftLine = listItemImageLeftLine;
    this.listItemImageRightLine = listItemImageRightLine;
    this.listItemLayout = listItemLayout;
    this.listItemLayoutColor = listItemLayoutColor;
    this.listItemNativeAdCallToAction = listItemNativeAdCallToAction;
    this.listItemNativeAdCtaContainer = listItemNativeAdCtaContainer;
    this.listItemNativeAdDescription = listItemNativeAdDescription;
    this.listItemNativeAdSponsoredContainer = listItemNativeAdSponsoredContainer;
    this.listItemNativeAdTitle = listItemNativeAdTitle;
    this.listItemNativeadDownload = listItemNativeadDownload;
    this.listItemNativeadStars = listItemNativeadStars;
    this.nativeAdAdYellowBadge = nativeAdAdYellowBadge;
    this.nativeAdMedia = nativeAdMedia;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhNativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attach false, the returned root has no parent and no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhNativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the RelativeLayout root itself; passing parent still
    // gives the root layout params suited to that container.
    View root = inflater.inflate(R.layout.ph_native_ad_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null here, as addView is called on it when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhNativeAdLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.list_item_divider;
      // Each lookup searches only beneath rootView. A View-typed target accepts a view of any
      // class with this id, while a typed target throws ClassCastException on a mismatch.
      View listItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (listItemDivider == null) {
        break missingId;
      }

      id = R.id.list_item_image;
      // If list_item_image belongs to a view that is not an ImageButton, the implicit cast on this
      // assignment throws ClassCastException instead of reaching the missing-view error.
      ImageButton listItemImage = ViewBindings.findChildViewById(rootView, id);
      if (listItemImage == null) {
        break missingId;
      }

      id = R.id.list_item_image_layout;
      FrameLayout listItemImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (listItemImageLayout == null) {
        break missingId;
      }

      id = R.id.list_item_image_left_line;
      View listItemImageLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (listItemImageLeftLine == null) {
        break missingId;
      }

      id = R.id.list_item_image_right_line;
      View listItemImageRightLine = ViewBindings.findChildViewById(rootView, id);
      if (listItemImageRightLine == null) {
        break missingId;
      }

      // Taken by cast because findChildViewById skips rootView itself. A root that is not a
      // RelativeLayout throws here, before the ids after this point are checked.
      RelativeLayout listItemLayout = (RelativeLayout) rootView;

      id = R.id.list_item_layout_color;
      RelativeLayout listItemLayoutColor = ViewBindings.findChildViewById(rootView, id);
      if (listItemLayoutColor == null) {
        break missingId;
      }

      // Several ids here mix case (nativeAd, cta_Container, sponsoredContainer). They must match
      // the layout's ids exactly, because the R.id field names are generated from them.
      id = R.id.list_item_nativeAd_callToAction;
      TextView listItemNativeAdCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (listItemNativeAdCallToAction == null) {
        break missingId;
      }

      id = R.id.list_item_nativeAd_cta_Container;
      LinearLayout listItemNativeAdCtaContainer = ViewBindings.findChildViewById(rootView, id);
      if (listItemNativeAdCtaContainer == null) {
        break missingId;
      }

      id = R.id.list_item_nativeAd_description;
      TextView listItemNativeAdDescription = ViewBindings.findChildViewById(rootView, id);
      if (listItemNativeAdDescription == null) {
        break missingId;
      }

      id = R.id.list_item_nativeAd_sponsoredContainer;
      LinearLayout listItemNativeAdSponsoredContainer = ViewBindings.findChildViewById(rootView, id);
      if (listItemNativeAdSponsoredContainer == null) {
        break missingId;
      }

      id = R.id.list_item_nativeAd_title;
      TextView listItemNativeAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (listItemNativeAdTitle == null) {
        break missingId;
      }

      id = R.id.list_item_nativead_download;
      ImageView listItemNativeadDownload = ViewBindings.findChildViewById(rootView, id);
      if (listItemNativeadDownload == null) {
        break missingId;
      }

      id = R.id.list_item_nativead_stars;
      ImageView listItemNativeadStars = ViewBindings.findChildViewById(rootView, id);
      if (listItemNativeadStars == null) {
        break missingId;
      }

      id = R.id.nativeAd_ad_yellow_badge;
      TextView nativeAdAdYellowBadge = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdAdYellowBadge == null) {
        break missingId;
      }

      // R.id constants are shared across a module's layouts, so this is the same native_ad_media
      // id that the medium ad layout looks up.
      id = R.id.native_ad_media;
      MediaView nativeAdMedia = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdMedia == null) {
        break missingId;
      }

      // Passing the cast root as both rootView and listItemLayout makes those two fields the same
      // object.
      return new PhNativeAdLayoutBinding((RelativeLayout) rootView, listItemDivider,
          listItemImage, listItemImageLayout, listItemImageLeftLine, listItemImageRightLine,
          listItemLayout, listItemLayoutColor, listItemNativeAdCallToAction,
          listItemNativeAdCtaContainer, listItemNativeAdDescription,
          listItemNativeAdSponsoredContainer, listItemNativeAdTitle, listItemNativeadDownload,
          listItemNativeadStars, nativeAdAdYellowBadge, nativeAdMedia);
    }
    // Reached only through break. If list_item_divider is absent, id was left at
    // R.id.list_item_divider and no later lookup ran, so the message names that id even when later
    // ids are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
