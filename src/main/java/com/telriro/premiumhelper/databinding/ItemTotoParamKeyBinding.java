/*
 * Wraps the item_toto_param_key layout, a FrameLayout that holds a single TextView under the id
 * tvTotoParamKey. inflate builds the view and hands it to bind, which finds that one child or
 * throws. The binding exposes the root through getRoot and the TextView as a final field.
 */
package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telriro.premiumhelper.R;

public final class ItemTotoParamKeyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvTotoParamKey;

  private ItemTotoParamKeyBinding(@NonNull FrameLayout rootView, @NonNull TextView tvTotoParamKey) {
    this.rootView = rootView;
    this.tvTotoParamKey = tvTotoParamKey;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTotoParamKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTotoParamKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent set the layout parameters without adding
    // the view yet.
    View root = inflater.inflate(R.layout.item_toto_param_key, parent, false);
    if (attachToParent) {
      // Reached only when the caller asks for attachment, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTotoParamKeyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvTotoParamKey;
      TextView tvTotoParamKey = ViewBindings.findChildViewById(rootView, id);
      if (tvTotoParamKey == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root view is not a FrameLayout.
      return new ItemTotoParamKeyBinding((FrameLayout) rootView, tvTotoParamKey);
    }
    // Only one lookup exists, so id here is always tvTotoParamKey.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
