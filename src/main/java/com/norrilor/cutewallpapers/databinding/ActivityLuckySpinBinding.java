/*
 * Typed holder for the seven views of the lucky-spin layout plus its RelativeLayout root. Either
 * inflate overload inflates the layout and passes its root to bind, which resolves each child by
 * id in a fixed order and throws naming the first one absent, so a constructed instance never
 * holds a null view.
 */
package com.norrilor.cutewallpapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrilor.cutewallpapers.R;

public final class ActivityLuckySpinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adsShowadsShow;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final AppCompatImageButton btnSpin;

  @NonNull
  public final ImageView imPointer;

  @NonNull
  public final ImageView imRoulette;

  @NonNull
  public final ImageView imgLuckySpin;

  @NonNull
  public final TextView usersCoin;

  private ActivityLuckySpinBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView adsShowadsShow, @NonNull ImageButton back,
      @NonNull AppCompatImageButton btnSpin, @NonNull ImageView imPointer,
      @NonNull ImageView imRoulette, @NonNull ImageView imgLuckySpin,
      @NonNull TextView usersCoin) {
    this.rootView = rootView;
    this.adsShowadsShow = adsShowadsShow;
    this.back = back;
    this.btnSpin = btnSpin;
    this.imPointer = imPointer;
    this.imRoulette = imRoulette;
    this.imgLuckySpin = imgLuckySpin;
    this.usersCoin = usersCoin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLuckySpinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLuckySpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the inflated root itself is returned; attachment, if
    // requested, happens through addView on the parent.
    View root = inflater.inflate(R.layout.activity_lucky_spin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLuckySpinBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the constructor call with id still set to that
    // view's id; e.g. a missing imPointer leaves id as R.id.imPointer for the message below.
    missingId: {
      id = R.id.adsShowadsShow;
      ImageView adsShowadsShow = ViewBindings.findChildViewById(rootView, id);
      if (adsShowadsShow == null) {
        break missingId;
      }

      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Ids with underscores, btn_spin and img_lucky_spin, map to the camel-case fields btnSpin
      // and imgLuckySpin; the lookup uses the underscore form.
      id = R.id.btn_spin;
      // btnSpin is typed as AppCompatImageButton, so the element with this id must be one, or a
      // subclass, for the assignment to succeed.
      AppCompatImageButton btnSpin = ViewBindings.findChildViewById(rootView, id);
      if (btnSpin == null) {
        break missingId;
      }

      id = R.id.imPointer;
      ImageView imPointer = ViewBindings.findChildViewById(rootView, id);
      if (imPointer == null) {
        break missingId;
      }

      id = R.id.imRoulette;
      ImageView imRoulette = ViewBindings.findChildViewById(rootView, id);
      if (imRoulette == null) {
        break missingId;
      }

      id = R.id.img_lucky_spin;
      ImageView imgLuckySpin = ViewBindings.findChildViewById(rootView, id);
      if (imgLuckySpin == null) {
        break missingId;
      }

      id = R.id.usersCoin;
      TextView usersCoin = ViewBindings.findChildViewById(rootView, id);
      if (usersCoin == null) {
        break missingId;
      }

      // All seven lookups succeeded here; the root cast requires the layout's top element to be a
      // RelativeLayout.
      return new ActivityLuckySpinBinding((RelativeLayout) rootView, adsShowadsShow, back, btnSpin,
          imPointer, imRoulette, imgLuckySpin, usersCoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
