/*
 * Gives typed access to the views of the dialog_debug_mode layout, whose root is a LinearLayout.
 * Either inflate method builds the tree and passes it to bind, which checks each required child id
 * in a fixed order and hands the results to the private constructor. bind also works on a tree
 * inflated elsewhere. The binding only holds references; this class does not wire the radio
 * buttons, buttons, filter field or list to any behavior.
 */
package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telriro.premiumhelper.R;

public final class DialogDebugModeBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot. It is not one of the child lookups, so no id is checked
   * for it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton btnAds;

  @NonNull
  public final RadioButton btnAnalytic;

  @NonNull
  public final Button btnClearAll;

  @NonNull
  public final Button btnExportAll;

  @NonNull
  public final RadioButton btnNetwork;

  @NonNull
  public final Button collapseExpandButton;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final EditText edtFilter;

  @NonNull
  public final LinearLayout headerRow;

  @NonNull
  public final RecyclerView logsList;

  /**
   * Found by its own id, just as the three radio buttons are found by theirs. bind does not check
   * that those buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup sections;

  /**
   * Private, so every instance comes from bind with all eleven children present.
   */
  private DialogDebugModeBinding(@NonNull LinearLayout rootView, @NonNull RadioButton btnAds,
      @NonNull RadioButton btnAnalytic, @NonNull Button btnClearAll, @NonNull Button btnExportAll,
      @NonNull RadioButton btnNetwork, @NonNull Button collapseExpandButton,
      @NonNull ConstraintLayout content, @NonNull EditText edtFilter,
      @NonNull LinearLayout headerRow, @NonNull RecyclerView logsList, @NonNull RadioGroup sections) {
    this.rootView = rootView;
    this.btnAds = btnAds;
    this.btnAnalytic = btnAnalytic;
    this.btnClearAll = btnClearAll;
    this.btnExportAll = btnExportAll;
    this.btnNetwork = btnNetwork;
    this.collapseExpandButton = collapseExpandButton;
    this.content = content;
    this.edtFilter = edtFilter;
    this.headerRow = headerRow;
    this.logsList = logsList;
    this.sections = sections;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no container layout params and is left detached.
   */
  @NonNull
  public static DialogDebugModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes layout params during inflation; attaching happens afterwards by
   * addView, which throws NullPointerException if attachToParent is true and parent is null.
   */
  @NonNull
  public static DialogDebugModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_debug_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a LinearLayout root that holds all eleven child ids. A missing id leads to a
   * NullPointerException naming it, and a root of another type leads to a ClassCastException at
   * the final cast.
   */
  @NonNull
  public static DialogDebugModeBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // Ids are checked in the order written, so only the first missing one is reported even when
    // several are absent. For example, with both edtFilter and logsList missing, only edtFilter is
    // named.
    missingId: {
      id = R.id.btnAds;
      RadioButton btnAds = ViewBindings.findChildViewById(rootView, id);
      if (btnAds == null) {
        break missingId;
      }

      id = R.id.btnAnalytic;
      RadioButton btnAnalytic = ViewBindings.findChildViewById(rootView, id);
      if (btnAnalytic == null) {
        break missingId;
      }

      id = R.id.btnClearAll;
      Button btnClearAll = ViewBindings.findChildViewById(rootView, id);
      if (btnClearAll == null) {
        break missingId;
      }

      id = R.id.btnExportAll;
      Button btnExportAll = ViewBindings.findChildViewById(rootView, id);
      if (btnExportAll == null) {
        break missingId;
      }

      id = R.id.btnNetwork;
      RadioButton btnNetwork = ViewBindings.findChildViewById(rootView, id);
      if (btnNetwork == null) {
        break missingId;
      }

      id = R.id.collapse_expand_button;
      Button collapseExpandButton = ViewBindings.findChildViewById(rootView, id);
      if (collapseExpandButton == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.edtFilter;
      EditText edtFilter = ViewBindings.findChildViewById(rootView, id);
      if (edtFilter == null) {
        break missingId;
      }

      id = R.id.header_row;
      LinearLayout headerRow = ViewBindings.findChildViewById(rootView, id);
      if (headerRow == null) {
        break missingId;
      }

      id = R.id.logsList;
      RecyclerView logsList = ViewBindings.findChildViewById(rootView, id);
      if (logsList == null) {
        break missingId;
      }

      id = R.id.sections;
      RadioGroup sections = ViewBindings.findChildViewById(rootView, id);
      if (sections == null) {
        break missingId;
      }

      // The cast is the last step, so a wrong root type is only detected after every child has
      // been found.
      return new DialogDebugModeBinding((LinearLayout) rootView, btnAds, btnAnalytic, btnClearAll,
          btnExportAll, btnNetwork, collapseExpandButton, content, edtFilter, headerRow, logsList,
          sections);
    }
    // Reached only through a break; id is the last value set before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
