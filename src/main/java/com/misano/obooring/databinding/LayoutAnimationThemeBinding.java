/*
 * Wraps the layout_animation_theme layout, exposing one image view under a ConstraintLayout root.
 * The inflate methods build the tree and pass it to bind, which requires the ivAlarmFake child and
 * throws naming it if absent.
 */
package com.misano.obooring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.obooring.R;

public final class LayoutAnimationThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAlarmFake;

  private LayoutAnimationThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAlarmFake) {
    this.rootView = rootView;
    this.ivAlarmFake = ivAlarmFake;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnimationThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnimationThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so attachment is controlled solely by the flag below.
    View root = inflater.inflate(R.layout.layout_animation_theme, parent, false);
    if (attachToParent) {
      // A true flag with a null parent causes a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnimationThemeBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break always means ivAlarmFake is missing.
    missingId: {
      id = R.id.ivAlarmFake;
      ImageView ivAlarmFake = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarmFake == null) {
        break missingId;
      }

      // The root is cast, so the layout's top element must be a ConstraintLayout.
      return new LayoutAnimationThemeBinding((ConstraintLayout) rootView, ivAlarmFake);
    }
    // Resolves the missing ID to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
