/*
 * Binds the toolbar layout, an AppBarLayout holding an androidx Toolbar, a title TextView, a star
 * ImageView and a LinearLayout. Both inflate overloads inflate it and pass the root to bind. bind
 * resolves the four children by id in order and builds the binding only if all are found;
 * otherwise it throws with the first missing id.
 */
package com.misano.obooring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.misano.obooring.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final LinearLayout rateView;

  @NonNull
  public final Toolbar toolbarMain;

  @NonNull
  public final TextView tvTitle;

  private ToolbarBinding(@NonNull AppBarLayout rootView, @NonNull ImageView imgStar,
      @NonNull LinearLayout rateView, @NonNull Toolbar toolbarMain, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgStar = imgStar;
    this.rateView = rateView;
    this.toolbarMain = toolbarMain;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_* attributes without a parent to resolve them during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not allowed to attach, so it returns the AppBarLayout root that bind casts.
    // Attachment is done separately when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checks run imgStar, rateView, toolbar_main, tv_title. If imgStar and tv_title are both
      // absent, only imgStar is reported.
      id = R.id.imgStar;
      ImageView imgStar = ViewBindings.findChildViewById(rootView, id);
      if (imgStar == null) {
        break missingId;
      }

      id = R.id.rateView;
      LinearLayout rateView = ViewBindings.findChildViewById(rootView, id);
      if (rateView == null) {
        break missingId;
      }

      // The lookup uses R.id.toolbar_main while the field is toolbarMain, so renaming the id in
      // the layout means changing this constant too.
      id = R.id.toolbar_main;
      Toolbar toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The AppBarLayout cast happens only after every child is found. A root of another type
      // throws ClassCastException instead of the missing-view error.
      return new ToolbarBinding((AppBarLayout) rootView, imgStar, rateView, toolbarMain, tvTitle);
    }
    // id is the last one tried before the break. getResourceName gives its name, of the form
    // package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
