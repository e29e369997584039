/*
 * Binds item_toto_param_value, a LinearLayout root with a name TextView and a weight TextView. The
 * one-argument inflate creates a detached view. The three-argument form can also add the view to a
 * parent. Both forms delegate to bind, which checks the name first and then the weight. bind
 * throws for the first one it cannot find, so a returned binding always has both views.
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

public final class ItemTotoParamValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTotoParamName;

  @NonNull
  public final TextView tvTotoParamWeight;

  private ItemTotoParamValueBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTotoParamName, @NonNull TextView tvTotoParamWeight) {
    this.rootView = rootView;
    this.tvTotoParamName = tvTotoParamName;
    this.tvTotoParamWeight = tvTotoParamWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTotoParamValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTotoParamValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when it is given, but the inflater never attaches the
    // view, so the addView below cannot add it twice.
    View root = inflater.inflate(R.layout.item_toto_param_value, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTotoParamValueBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvTotoParamName;
      TextView tvTotoParamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTotoParamName == null) {
        break missingId;
      }

      id = R.id.tvTotoParamWeight;
      TextView tvTotoParamWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvTotoParamWeight == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of any other type throws ClassCastException.
      return new ItemTotoParamValueBinding((LinearLayout) rootView, tvTotoParamName,
          tvTotoParamWeight);
    }
    // id points at the last id tried, the one that was not found. If the name view is missing, the
    // weight view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
