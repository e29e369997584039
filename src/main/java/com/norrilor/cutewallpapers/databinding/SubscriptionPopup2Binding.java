/*
 * Binds the views of the subscription_popup_2 layout to typed, final public fields: a cancel
 * image, a subscribe button, a container, a progress bar and ten text views. A caller gets a
 * binding either from an inflate method, which inflates the layout and then delegates, or by
 * passing an existing tree to bind. bind looks up all fourteen children by id, stops at the first
 * one that is absent, and throws rather than returning a partial binding. Because every field is
 * checked before the constructor runs, code using the binding can dereference any field without
 * null checks.
 */
package com.norrilor.cutewallpapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrilor.cutewallpapers.R;

public final class SubscriptionPopup2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final AppCompatButton btnSubscribe;

  @NonNull
  public final LinearLayout llbg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView subsAmount;

  @NonNull
  public final TextView terms;

  @NonNull
  public final TextView txtClose;

  /**
   * txtFeature0 through txtFeature4 are five separate required text views. Removing any one of
   * them from the layout makes bind throw, even if the others are present.
   */
  @NonNull
  public final TextView txtFeature0;

  @NonNull
  public final TextView txtFeature1;

  @NonNull
  public final TextView txtFeature2;

  @NonNull
  public final TextView txtFeature3;

  @NonNull
  public final TextView txtFeature4;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtsubtitle;

  private SubscriptionPopup2Binding(@NonNull FrameLayout rootView, @NonNull ImageView btnCancel,
      @NonNull AppCompatButton btnSubscribe, @NonNull LinearLayout llbg,
      @NonNull ProgressBar progressBar, @NonNull TextView subsAmount, @NonNull TextView terms,
      @NonNull TextView txtClose, @NonNull TextView txtFeature0, @NonNull TextView txtFeature1,
      @NonNull TextView txtFeature2, @NonNull TextView txtFeature3, @NonNull TextView txtFeature4,
      @NonNull TextView txtTitle, @NonNull TextView txtsubtitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubscribe = btnSubscribe;
    this.llbg = llbg;
    this.progressBar = progressBar;
    this.subsAmount = subsAmount;
    this.terms = terms;
    this.txtClose = txtClose;
    this.txtFeature0 = txtFeature0;
    this.txtFeature1 = txtFeature1;
    this.txtFeature2 = txtFeature2;
    this.txtFeature3 = txtFeature3;
    this.txtFeature4 = txtFeature4;
    this.txtTitle = txtTitle;
    this.txtsubtitle = txtsubtitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionPopup2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the popup root is left detached and
    // carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionPopup2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater stays false whatever the caller asks for. A non-null
    // parent only provides layout params here, and attaching is done by the addView below. If the
    // flag were passed through, the inflater would return the parent instead, and bind would
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.subscription_popup_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionPopup2Binding bind(@NonNull View rootView) {
    int id;
    // The id variable always holds the id of the lookup in progress. When a lookup returns null,
    // the labeled break jumps over the return, and the throw below reports that id. The order runs
    // from btn_cancel to txtsubtitle, so with several views missing only the earliest is named.
    missingId: {
      id = R.id.btn_cancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_subscribe;
      AppCompatButton btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.llbg;
      LinearLayout llbg = ViewBindings.findChildViewById(rootView, id);
      if (llbg == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.subs_amount;
      TextView subsAmount = ViewBindings.findChildViewById(rootView, id);
      if (subsAmount == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.txt_close;
      TextView txtClose = ViewBindings.findChildViewById(rootView, id);
      if (txtClose == null) {
        break missingId;
      }

      id = R.id.txt_feature0;
      TextView txtFeature0 = ViewBindings.findChildViewById(rootView, id);
      if (txtFeature0 == null) {
        break missingId;
      }

      id = R.id.txt_feature1;
      TextView txtFeature1 = ViewBindings.findChildViewById(rootView, id);
      if (txtFeature1 == null) {
        break missingId;
      }

      id = R.id.txt_feature2;
      TextView txtFeature2 = ViewBindings.findChildViewById(rootView, id);
      if (txtFeature2 == null) {
        break missingId;
      }

      id = R.id.txt_feature3;
      TextView txtFeature3 = ViewBindings.findChildViewById(rootView, id);
      if (txtFeature3 == null) {
        break missingId;
      }

      id = R.id.txt_feature4;
      TextView txtFeature4 = ViewBindings.findChildViewById(rootView, id);
      if (txtFeature4 == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtsubtitle;
      TextView txtsubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtsubtitle == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned a view. The FrameLayout cast throws
      // ClassCastException if bind was handed some other kind of root.
      return new SubscriptionPopup2Binding((FrameLayout) rootView, btnCancel, btnSubscribe, llbg,
          progressBar, subsAmount, terms, txtClose, txtFeature0, txtFeature1, txtFeature2,
          txtFeature3, txtFeature4, txtTitle, txtsubtitle);
    }
    // Resolves the failing id to its full resource name, package:id/entry, so that, for example, a
    // layout without terms produces a message ending in id/terms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
