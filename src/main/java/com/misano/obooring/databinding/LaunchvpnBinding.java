/*
 * Wraps the launchvpn layout, which has no referenced children, so the binding holds only its
 * FrameLayout root. inflate builds the tree and bind wraps the root after a null check.
 */
package com.misano.obooring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misano.obooring.R;

public final class LaunchvpnBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LaunchvpnBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaunchvpnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaunchvpnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.launchvpn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaunchvpnBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so without this check a binding with a null root could
    // be created.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new LaunchvpnBinding((FrameLayout) rootView);
  }
}
