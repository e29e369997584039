/*
 * Gives typed access to the secret-settings layout's two version text views and its root. bind
 * casts the root first, then finds the two children by ID. It passes the same root object both as
 * the private rootView_, which getRoot returns, and as the public rootView field.
 */
package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telriro.premiumhelper.R;

public final class ActivitySecretSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  /**
   * Same object as rootView_: bind passes the one root for both, so either reference can be used.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPhVersion;

  @NonNull
  public final TextView tvPhVersionTitle;

  private ActivitySecretSettingsBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvPhVersion,
      @NonNull TextView tvPhVersionTitle) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.tvPhVersion = tvPhVersion;
    this.tvPhVersionTitle = tvPhVersionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivitySecretSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecretSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_secret_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecretSettingsBinding bind(@NonNull View rootView) {
    // This cast comes before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException even when children are also missing.
    ConstraintLayout rootView_ = (ConstraintLayout) rootView;
    // id always holds the last looked-up view, so a missing one can be reported by name.
    int id;
    missingId: {
      // If both text views are absent, the exception names tvPhVersion because it is checked
      // first.
      id = R.id.tvPhVersion;
      TextView tvPhVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvPhVersion == null) {
        break missingId;
      }

      id = R.id.tvPhVersionTitle;
      TextView tvPhVersionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhVersionTitle == null) {
        break missingId;
      }

      return new ActivitySecretSettingsBinding(rootView_, rootView_, tvPhVersion,
          tvPhVersionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the full resource name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
