/*
 * Binds ph_review_bypass_dialog, a LinearLayout root with a description TextView, a Material
 * TextInputLayout, and the TextInputEditText inside it. The caller inflates the view, or passes an
 * existing one to bind. bind resolves the description, the edit text and then its layout, and
 * throws on the first one missing. The edit text and its layout are kept as separate fields, so
 * callers can reach the text field and its container independently.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telriro.premiumhelper.R;

public final class PhReviewBypassDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView phBypassDescription;

  @NonNull
  public final TextInputEditText phBypassInput;

  @NonNull
  public final TextInputLayout phBypassInputLayout;

  private PhReviewBypassDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView phBypassDescription, @NonNull TextInputEditText phBypassInput,
      @NonNull TextInputLayout phBypassInputLayout) {
    this.rootView = rootView;
    this.phBypassDescription = phBypassDescription;
    this.phBypassInput = phBypassInput;
    this.phBypassInputLayout = phBypassInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhReviewBypassDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhReviewBypassDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only contributes layout parameters; the attach step below is
    // the only place the view joins parent.
    View root = inflater.inflate(R.layout.ph_review_bypass_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhReviewBypassDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ph_bypass_description;
      TextView phBypassDescription = ViewBindings.findChildViewById(rootView, id);
      if (phBypassDescription == null) {
        break missingId;
      }

      id = R.id.ph_bypass_input;
      // The edit text sits inside the TextInputLayout, yet the lookup searches below rootView's
      // children, so it is still found by its own id.
      TextInputEditText phBypassInput = ViewBindings.findChildViewById(rootView, id);
      if (phBypassInput == null) {
        break missingId;
      }

      id = R.id.ph_bypass_input_layout;
      // Checked after the edit text, so if the whole input layout is absent the error names
      // ph_bypass_input, not this id.
      TextInputLayout phBypassInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phBypassInputLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws after all three children were
      // found.
      return new PhReviewBypassDialogBinding((LinearLayout) rootView, phBypassDescription,
          phBypassInput, phBypassInputLayout);
    }
    // id is the first of the three lookups that returned null, and any later lookups never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
