/*
 * Gives typed access to the views of the activity_premium layout, whose root is a
 * ConstraintLayout. The inflate methods build the tree and pass it to bind, which checks each
 * required child in a fixed order and hands the results to the private constructor. Two children,
 * features_layout and header_layout, are found as plain views and then wrapped in their own
 * binding classes. Their inner views are therefore reached through featuresLayout and headerLayout
 * rather than directly. No state is kept beyond the final references.
 */
package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telriro.premiumhelper.R;

public final class ActivityPremiumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space betweenHeaderAndFeatures;

  @NonNull
  public final Space betweenXAndHeader;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnCta;

  /**
   * Wraps the features_layout child. It is built by that class's own bind, so its inner views are
   * checked as part of this bind.
   */
  @NonNull
  public final PhFeaturesTableBinding featuresLayout;

  /**
   * Wraps the header_layout child in the same way as featuresLayout.
   */
  @NonNull
  public final PhHeaderBinding headerLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView startLikeProTryLimitedButton;

  @NonNull
  public final TextView tvOfferInfo;

  @NonNull
  public final TextView tvPriceCurrent;

  @NonNull
  public final TextView tvPriceOld;

  @NonNull
  public final TextView tvTerms;

  /**
   * Private; called only once bind has found every direct child and built both nested bindings.
   */
  private ActivityPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space betweenHeaderAndFeatures, @NonNull Space betweenXAndHeader,
      @NonNull ImageView btnClose, @NonNull TextView btnCta,
      @NonNull PhFeaturesTableBinding featuresLayout, @NonNull PhHeaderBinding headerLayout,
      @NonNull ProgressBar progress, @NonNull TextView startLikeProTryLimitedButton,
      @NonNull TextView tvOfferInfo, @NonNull TextView tvPriceCurrent,
      @NonNull TextView tvPriceOld, @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.betweenHeaderAndFeatures = betweenHeaderAndFeatures;
    this.betweenXAndHeader = betweenXAndHeader;
    this.btnClose = btnClose;
    this.btnCta = btnCta;
    this.featuresLayout = featuresLayout;
    this.headerLayout = headerLayout;
    this.progress = progress;
    this.startLikeProTryLimitedButton = startLikeProTryLimitedButton;
    this.tvOfferInfo = tvOfferInfo;
    this.tvPriceCurrent = tvPriceCurrent;
    this.tvPriceOld = tvPriceOld;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no container layout params and is left detached.
   */
  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent only for layout params; attaching is done here by addView, so
   * attachToParent true with a null parent throws NullPointerException.
   */
  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a ConstraintLayout root that contains every id below. Otherwise it ends in a
   * NullPointerException for a missing id, or a ClassCastException at the root cast.
   */
  @NonNull
  public static ActivityPremiumBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.between_header_and_features;
      Space betweenHeaderAndFeatures = ViewBindings.findChildViewById(rootView, id);
      if (betweenHeaderAndFeatures == null) {
        break missingId;
      }

      id = R.id.between_x_and_header;
      Space betweenXAndHeader = ViewBindings.findChildViewById(rootView, id);
      if (betweenXAndHeader == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnCta;
      TextView btnCta = ViewBindings.findChildViewById(rootView, id);
      if (btnCta == null) {
        break missingId;
      }

      // Looked up as a plain View because only the nested binding needs its concrete type.
      id = R.id.features_layout;
      View featuresLayout = ViewBindings.findChildViewById(rootView, id);
      if (featuresLayout == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException for a view missing inside
      // features_layout, naming the inner id, and it does so before any later id here is checked.
      // For example, with both an inner view and tvTerms missing, the error names the inner view.
      PhFeaturesTableBinding binding_featuresLayout = PhFeaturesTableBinding.bind(featuresLayout);

      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // Same pattern as features_layout: a header view missing inside header_layout is reported by
      // PhHeaderBinding.bind, not by the message below.
      PhHeaderBinding binding_headerLayout = PhHeaderBinding.bind(headerLayout);

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.start_like_pro_try_limited_button;
      TextView startLikeProTryLimitedButton = ViewBindings.findChildViewById(rootView, id);
      if (startLikeProTryLimitedButton == null) {
        break missingId;
      }

      id = R.id.tvOfferInfo;
      TextView tvOfferInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferInfo == null) {
        break missingId;
      }

      id = R.id.tvPriceCurrent;
      TextView tvPriceCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCurrent == null) {
        break missingId;
      }

      id = R.id.tvPriceOld;
      TextView tvPriceOld = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOld == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      return new ActivityPremiumBinding((ConstraintLayout) rootView, betweenHeaderAndFeatures,
          betweenXAndHeader, btnClose, btnCta, binding_featuresLayout, binding_headerLayout,
          progress, startLikeProTryLimitedButton, tvOfferInfo, tvPriceCurrent, tvPriceOld, tvTerms);
    }
    // Reached only after a break, with id set to the first missing direct child of this layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
