/*
 * Typed holder for the views of the get-more-coins layout: a back control, a coin counter, a
 * toolbar, a check-in block with seven day containers and seven day images, and several frames.
 * Instances come only from bind, reached directly or through either inflate overload, which
 * resolves all twenty-three child views by id and throws if any is absent, so every public field
 * is non-null once constructed. Nothing is reassigned after construction.
 */
package com.norrilor.cutewallpapers.databinding;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrilor.cutewallpapers.R;

public final class ActivityGetMoreCoinsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final LinearLayout checkInBonus;

  /**
   * The seven day fields are bound from ids of the same names, all as LinearLayout, so each
   * element carrying those ids must be a LinearLayout or the lookup's implicit cast fails.
   */
  @NonNull
  public final LinearLayout day1;

  @NonNull
  public final LinearLayout day2;

  @NonNull
  public final LinearLayout day3;

  @NonNull
  public final LinearLayout day4;

  @NonNull
  public final LinearLayout day5;

  @NonNull
  public final LinearLayout day6;

  @NonNull
  public final LinearLayout day7;

  /**
   * imgday1 through imgday7 follow the same pattern as ImageView; nothing in this class links a
   * day field to its image beyond the shared number in the names.
   */
  @NonNull
  public final ImageView imgday1;

  @NonNull
  public final ImageView imgday2;

  @NonNull
  public final ImageView imgday3;

  @NonNull
  public final ImageView imgday4;

  @NonNull
  public final ImageView imgday5;

  @NonNull
  public final ImageView imgday6;

  @NonNull
  public final ImageView imgday7;

  @NonNull
  public final LinearLayout premium;

  @NonNull
  public final FrameLayout premiumWrapper;

  @NonNull
  public final FrameLayout share;

  @NonNull
  public final FrameLayout spin;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView usersCoin;

  @NonNull
  public final FrameLayout watchVideo;

  /**
   * Private, so the only way to obtain an instance is through bind, which has already null-checked
   * every argument.
   */
  private ActivityGetMoreCoinsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton back, @NonNull LinearLayout checkInBonus, @NonNull LinearLayout day1,
      @NonNull LinearLayout day2, @NonNull LinearLayout day3, @NonNull LinearLayout day4,
      @NonNull LinearLayout day5, @NonNull LinearLayout day6, @NonNull LinearLayout day7,
      @NonNull ImageView imgday1, @NonNull ImageView imgday2, @NonNull ImageView imgday3,
      @NonNull ImageView imgday4, @NonNull ImageView imgday5, @NonNull ImageView imgday6,
      @NonNull ImageView imgday7, @NonNull LinearLayout premium,
      @NonNull FrameLayout premiumWrapper, @NonNull FrameLayout share, @NonNull FrameLayout spin,
      @NonNull RelativeLayout toolbar, @NonNull TextView usersCoin,
      @NonNull FrameLayout watchVideo) {
    this.rootView = rootView;
    this.back = back;
    this.checkInBonus = checkInBonus;
    this.day1 = day1;
    this.day2 = day2;
    this.day3 = day3;
    this.day4 = day4;
    this.day5 = day5;
    this.day6 = day6;
    this.day7 = day7;
    this.imgday1 = imgday1;
    this.imgday2 = imgday2;
    this.imgday3 = imgday3;
    this.imgday4 = imgday4;
    this.imgday5 = imgday5;
    this.imgday6 = imgday6;
    this.imgday7 = imgday7;
    this.premium = premium;
    this.premiumWrapper = premiumWrapper;
    this.share = share;
    this.spin = spin;
    this.toolbar = toolbar;
    this.usersCoin = usersCoin;
    this.watchVideo = watchVideo;
  }

  /**
   * Returns the same root object that was handed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetMoreCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout parameters declared on the root element have no container to
    // resolve against and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetMoreCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the inflated root rather than the
    // parent; attaching, when asked, is done separately by addView, so a parent must be supplied
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_get_more_coins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetMoreCoinsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, after a break out of this block, it still
    // holds the id of the first view found missing; the order of lookups below therefore decides
    // which one is reported when several are absent.
    missingId: {
      id = R.id.back;
      // findChildViewById searches the descendants of rootView for the id; a null result means the
      // layout lacks that view.
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.checkInBonus;
      LinearLayout checkInBonus = ViewBindings.findChildViewById(rootView, id);
      if (checkInBonus == null) {
        break missingId;
      }

      id = R.id.day1;
      LinearLayout day1 = ViewBindings.findChildViewById(rootView, id);
      if (day1 == null) {
        break missingId;
      }

      id = R.id.day2;
      LinearLayout day2 = ViewBindings.findChildViewById(rootView, id);
      if (day2 == null) {
        break missingId;
      }

      id = R.id.day3;
      LinearLayout day3 = ViewBindings.findChildViewById(rootView, id);
      if (day3 == null) {
        break missingId;
      }

      id = R.id.day4;
      LinearLayout day4 = ViewBindings.findChildViewById(rootView, id);
      if (day4 == null) {
        break missingId;
      }

      id = R.id.day5;
      LinearLayout day5 = ViewBindings.findChildViewById(rootView, id);
      if (day5 == null) {
        break missingId;
      }

      id = R.id.day6;
      LinearLayout day6 = ViewBindings.findChildViewById(rootView, id);
      if (day6 == null) {
        break missingId;
      }

      id = R.id.day7;
      LinearLayout day7 = ViewBindings.findChildViewById(rootView, id);
      if (day7 == null) {
        break missingId;
      }

      // Image lookups come after all seven containers, so with day3 and imgday1 both missing the
      // error names day3.
      id = R.id.imgday1;
      ImageView imgday1 = ViewBindings.findChildViewById(rootView, id);
      if (imgday1 == null) {
        break missingId;
      }

      id = R.id.imgday2;
      ImageView imgday2 = ViewBindings.findChildViewById(rootView, id);
      if (imgday2 == null) {
        break missingId;
      }

      id = R.id.imgday3;
      ImageView imgday3 = ViewBindings.findChildViewById(rootView, id);
      if (imgday3 == null) {
        break missingId;
      }

      id = R.id.imgday4;
      ImageView imgday4 = ViewBindings.findChildViewById(rootView, id);
      if (imgday4 == null) {
        break missingId;
      }

      id = R.id.imgday5;
      ImageView imgday5 = ViewBindings.findChildViewById(rootView, id);
      if (imgday5 == null) {
        break missingId;
      }

      id = R.id.imgday6;
      ImageView imgday6 = ViewBindings.findChildViewById(rootView, id);
      if (imgday6 == null) {
        break missingId;
      }

      id = R.id.imgday7;
      ImageView imgday7 = ViewBindings.findChildViewById(rootView, id);
      if (imgday7 == null) {
        break missingId;
      }

      id = R.id.premium;
      LinearLayout premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.premiumWrapper;
      FrameLayout premiumWrapper = ViewBindings.findChildViewById(rootView, id);
      if (premiumWrapper == null) {
        break missingId;
      }

      id = R.id.share;
      FrameLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.spin;
      FrameLayout spin = ViewBindings.findChildViewById(rootView, id);
      if (spin == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.usersCoin;
      TextView usersCoin = ViewBindings.findChildViewById(rootView, id);
      if (usersCoin == null) {
        break missingId;
      }

      id = R.id.watchVideo;
      FrameLayout watchVideo = ViewBindings.findChildViewById(rootView, id);
      if (watchVideo == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups returned non-null; argument order must match
      // the constructor's parameter list exactly, since many arguments share a type and a swap
      // would still compile.
      return new ActivityGetMoreCoinsBinding((ConstraintLayout) rootView, back, checkInBonus, day1,
          day2, day3, day4, day5, day6, day7, imgday1, imgday2, imgday3, imgday4, imgday5, imgday6,
          imgday7, premium, premiumWrapper, share, spin, toolbar, usersCoin, watchVideo);
    }
    // Builds the message from the fixed prefix and the full package:type/name of the first absent
    // view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
