/*
 * Inflates or wraps the select_protocol_layout screen and keeps typed references to its back icon,
 * toolbar container, swipe-to-refresh wrapper and protocol RecyclerView. Both inflate overloads
 * end in bind. Bind resolves the four children in order and throws on the first one missing, and
 * it needs a LinearLayout root. The layout shares the ids ivBack, refresher and toolbarContainer
 * with other layouts, but each bind searches only its own root, so those ids do not clash.
 */
package com.misano.obooring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.obooring.R;

public final class SelectProtocolLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * This is the androidx SwipeRefreshLayout, so the refresh gesture and spinner are driven through
   * this field.
   */
  @NonNull
  public final SwipeRefreshLayout refresher;

  @NonNull
  public final RecyclerView rvProtocols;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  private SelectProtocolLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull SwipeRefreshLayout refresher, @NonNull RecyclerView rvProtocols,
      @NonNull ConstraintLayout toolbarContainer) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.refresher = refresher;
    this.rvProtocols = rvProtocols;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectProtocolLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectProtocolLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and returned as its own LinearLayout. The parent only
    // supplies layout params unless attachToParent is true, and then it must be non-null.
    View root = inflater.inflate(R.layout.select_protocol_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectProtocolLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    // The order is ivBack, refresher, rvProtocols, toolbarContainer. If refresher and
    // toolbarContainer are both missing, the error names refresher, because the block exits at the
    // second check.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.refresher;
      SwipeRefreshLayout refresher = ViewBindings.findChildViewById(rootView, id);
      if (refresher == null) {
        break missingId;
      }

      id = R.id.rvProtocols;
      // The view with this id must be a RecyclerView or a subclass. Otherwise the assignment
      // throws ClassCastException rather than the missing-view error.
      RecyclerView rvProtocols = ViewBindings.findChildViewById(rootView, id);
      if (rvProtocols == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      ConstraintLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children are found, so a wrong root
      // type surfaces as ClassCastException here.
      return new SelectProtocolLayoutBinding((LinearLayout) rootView, ivBack, refresher,
          rvProtocols, toolbarContainer);
    }
    // getResourceName turns the id left by the failed check into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
