/*
 * Binds the dialog_daily_check_in layout, whose root is a FrameLayout, to sixteen child views.
 * These are cancelDialog, checkIn, seven chkDay ImageViews and seven day LinearLayouts. inflate
 * builds the tree and passes the root to bind. bind finds each view by id and gives the full set
 * to the private constructor, so every field is non-null once a binding exists. A missing view
 * makes bind throw with the view's resource name.
 */
package com.norrilor.cutewallpapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrilor.cutewallpapers.R;

public final class DialogDailyCheckInBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cancelDialog;

  @NonNull
  public final ImageButton checkIn;

  /**
   * The seven chkDayN views are separate fields, not an array. Code that picks one by a day number
   * has to map that number to a field itself.
   */
  @NonNull
  public final ImageView chkDay1;

  @NonNull
  public final ImageView chkDay2;

  @NonNull
  public final ImageView chkDay3;

  @NonNull
  public final ImageView chkDay4;

  @NonNull
  public final ImageView chkDay5;

  @NonNull
  public final ImageView chkDay6;

  @NonNull
  public final ImageView chkDay7;

  /**
   * The dayN containers are likewise seven separate fields, numbered 1 to 7 to match chkDay1 to
   * chkDay7.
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
   * Private, and reached only from bind after all sixteen lookups succeeded. Parameters of the
   * same type sit next to each other, so the order of the arguments in bind matters.
   */
  private DialogDailyCheckInBinding(@NonNull FrameLayout rootView, @NonNull ImageView cancelDialog,
      @NonNull ImageButton checkIn, @NonNull ImageView chkDay1, @NonNull ImageView chkDay2,
      @NonNull ImageView chkDay3, @NonNull ImageView chkDay4, @NonNull ImageView chkDay5,
      @NonNull ImageView chkDay6, @NonNull ImageView chkDay7, @NonNull LinearLayout day1,
      @NonNull LinearLayout day2, @NonNull LinearLayout day3, @NonNull LinearLayout day4,
      @NonNull LinearLayout day5, @NonNull LinearLayout day6, @NonNull LinearLayout day7) {
    this.rootView = rootView;
    this.cancelDialog = cancelDialog;
    this.checkIn = checkIn;
    this.chkDay1 = chkDay1;
    this.chkDay2 = chkDay2;
    this.chkDay3 = chkDay3;
    this.chkDay4 = chkDay4;
    this.chkDay5 = chkDay5;
    this.chkDay6 = chkDay6;
    this.chkDay7 = chkDay7;
    this.day1 = day1;
    this.day2 = day2;
    this.day3 = day3;
    this.day4 = day4;
    this.day5 = day5;
    this.day6 = day6;
    this.day7 = day7;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDailyCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is inflated detached and appended to the parent only when attachToParent is true.
   * Passing true with a null parent fails at addView.
   */
  @NonNull
  public static DialogDailyCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_daily_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDailyCheckInBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Lookups run in the order cancel_dialog, check_in, chk_day1 to chk_day7, then day1 to day7.
    // If chk_day3 is missing, id is left at R.id.chk_day3 and none of the day views are searched.
    missingId: {
      id = R.id.cancel_dialog;
      ImageView cancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (cancelDialog == null) {
        break missingId;
      }

      id = R.id.check_in;
      ImageButton checkIn = ViewBindings.findChildViewById(rootView, id);
      if (checkIn == null) {
        break missingId;
      }

      id = R.id.chk_day1;
      ImageView chkDay1 = ViewBindings.findChildViewById(rootView, id);
      if (chkDay1 == null) {
        break missingId;
      }

      id = R.id.chk_day2;
      ImageView chkDay2 = ViewBindings.findChildViewById(rootView, id);
      if (chkDay2 == null) {
        break missingId;
      }

      id = R.id.chk_day3;
      ImageView chkDay3 = ViewBindings.findChildViewById(rootView, id);
      if (chkDay3 == null) {
        break missingId;
      }

      id = R.id.chk_day4;
      ImageView chkDay4 = ViewBindings.findChildViewById(rootView, id);
      if (chkDay4 == null) {
        break missingId;
      }

      id = R.id.chk_day5;
      ImageView chkDay5 = ViewBindings.findChildViewById(rootView, id);
      if (chkDay5 == null) {
        break missingId;
      }

      id = R.id.chk_day6;
      ImageView chkDay6 = ViewBindings.findChildViewById(rootView, id);
      if (chkDay6 == null) {
        break missingId;
      }

      id = R.id.chk_day7;
      ImageView chkDay7 = ViewBindings.findChildViewById(rootView, id);
      if (chkDay7 == null) {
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

      // Reached only when all sixteen lookups returned non-null. The root must be a FrameLayout or
      // this cast throws.
      return new DialogDailyCheckInBinding((FrameLayout) rootView, cancelDialog, checkIn, chkDay1,
          chkDay2, chkDay3, chkDay4, chkDay5, chkDay6, chkDay7, day1, day2, day3, day4, day5, day6,
          day7);
    }
    // This turns the failed id into its full resource name, such as one ending in "id/chk_day3",
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
