/*
 * Binds log_item_layout, a LinearLayout root holding two TextViews whose snake_case ids,
 * log_item_details and log_item_summary, map to camelCase fields. inflate creates the view and
 * optionally attaches it, then calls bind. bind resolves the details view before the summary view
 * and throws, naming the first id it could not find.
 */
package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telriro.premiumhelper.R;

public final class LogItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView logItemDetails;

  @NonNull
  public final TextView logItemSummary;

  private LogItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView logItemDetails,
      @NonNull TextView logItemSummary) {
    this.rootView = rootView;
    this.logItemDetails = logItemDetails;
    this.logItemSummary = logItemSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; attaching is done only by the explicit addView step.
    View root = inflater.inflate(R.layout.log_item_layout, parent, false);
    if (attachToParent) {
      // This step requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.log_item_details;
      TextView logItemDetails = ViewBindings.findChildViewById(rootView, id);
      // If details is absent, the block is left at once, and summary is neither searched for nor
      // reported.
      if (logItemDetails == null) {
        break missingId;
      }

      id = R.id.log_item_summary;
      TextView logItemSummary = ViewBindings.findChildViewById(rootView, id);
      if (logItemSummary == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new LogItemLayoutBinding((LinearLayout) rootView, logItemDetails, logItemSummary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException's message holds the full resource name, for example the
    // package-qualified form of log_item_summary when only that view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
