/*
 * Gives typed access to the views of the fragment_logs layout, which is rooted at a
 * ConstraintLayout. The inflate methods build the tree and pass it to bind. bind finds six
 * required children, among them a WebView and a RecyclerView, in a fixed order before creating the
 * binding. Nothing else is stored; this class does not fill the views or attach listeners to them.
 */
package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telriro.premiumhelper.R;

public final class FragmentLogsBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. It needs no id check because bind receives it
   * directly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShareLog;

  @NonNull
  public final ConstraintLayout logsOpenLayout;

  @NonNull
  public final WebView logsWebView;

  @NonNull
  public final RecyclerView rvLogs;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Private; only bind calls it, after all six children are known to be non-null.
   */
  private FragmentLogsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivShareLog, @NonNull ConstraintLayout logsOpenLayout,
      @NonNull WebView logsWebView, @NonNull RecyclerView rvLogs,
      @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivShareLog = ivShareLog;
    this.logsOpenLayout = logsOpenLayout;
    this.logsWebView = logsWebView;
    this.rvLogs = rvLogs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no container layout params and stays detached.
   */
  @NonNull
  public static FragmentLogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView after inflation, not by the inflater. Passing attachToParent true
   * with a null parent therefore throws NullPointerException.
   */
  @NonNull
  public static FragmentLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_logs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a ConstraintLayout root containing every id below. The first missing id is reported by
   * name in a NullPointerException.
   */
  @NonNull
  public static FragmentLogsBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivShareLog;
      ImageView ivShareLog = ViewBindings.findChildViewById(rootView, id);
      if (ivShareLog == null) {
        break missingId;
      }

      id = R.id.logsOpenLayout;
      ConstraintLayout logsOpenLayout = ViewBindings.findChildViewById(rootView, id);
      if (logsOpenLayout == null) {
        break missingId;
      }

      id = R.id.logsWebView;
      WebView logsWebView = ViewBindings.findChildViewById(rootView, id);
      if (logsWebView == null) {
        break missingId;
      }

      id = R.id.rvLogs;
      RecyclerView rvLogs = ViewBindings.findChildViewById(rootView, id);
      if (rvLogs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException, after all
      // lookups have succeeded.
      return new FragmentLogsBinding((ConstraintLayout) rootView, ivBack, ivShareLog,
          logsOpenLayout, logsWebView, rvLogs, toolbar);
    }
    // Reached only through a break, with id holding the missing child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
