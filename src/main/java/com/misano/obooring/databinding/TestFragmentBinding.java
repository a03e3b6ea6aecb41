/*
 * Binds test_fragment, a ConstraintLayout screen with a Lottie animation, a toolbar area, a title,
 * two ImageViews and a LinearLayout container. Both inflate overloads produce the root and pass it
 * to bind. bind looks up six children by id and reuses the root for the seventh field,
 * lnrMainSettings. The binding is created only when every lookup succeeds; otherwise it throws
 * with the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.misano.obooring.R;

public final class TestFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationTest;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imgChangeTheme;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout lnrMainSettings;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextView tvTitle;

  private TestFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationTest, @NonNull LinearLayout container,
      @NonNull ImageView imgChangeTheme, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout lnrMainSettings, @NonNull ConstraintLayout toolbarContainer,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.animationTest = animationTest;
    this.container = container;
    this.imgChangeTheme = imgChangeTheme;
    this.ivBack = ivBack;
    this.lnrMainSettings = lnrMainSettings;
    this.toolbarContainer = toolbarContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no parent to resolve against during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the ConstraintLayout root that bind
    // casts. The manual addView that follows requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.test_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups go animationTest, container, imgChangeTheme, ivBack, toolbarContainer, tvTitle. If
      // both container and tvTitle are absent, the message names container.
      id = R.id.animationTest;
      LottieAnimationView animationTest = ViewBindings.findChildViewById(rootView, id);
      if (animationTest == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imgChangeTheme;
      ImageView imgChangeTheme = ViewBindings.findChildViewById(rootView, id);
      if (imgChangeTheme == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // lnrMainSettings is the root itself, taken by cast rather than searched for, so it and
      // getRoot() are one view. A root of another type fails here with ClassCastException, partway
      // through the lookups.
      ConstraintLayout lnrMainSettings = (ConstraintLayout) rootView;

      id = R.id.toolbarContainer;
      ConstraintLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView appears twice in effect: as the root and, through lnrMainSettings, as a field.
      // The three ConstraintLayout and two ImageView arguments share types, so their order must
      // keep matching the constructor's.
      return new TestFragmentBinding((ConstraintLayout) rootView, animationTest, container,
          imgChangeTheme, ivBack, lnrMainSettings, toolbarContainer, tvTitle);
    }
    // id holds the last id tried before the break. The message uses its resource name, of the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
