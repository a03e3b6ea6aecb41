/*
 * Wraps the layout_world_back layout, whose whole tree is a single ImageView, in a binding that
 * exposes that view both as the root and as worldBackContainer. bind does no child lookups; it
 * only checks for null and casts.
 */
package com.misano.obooring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misano.obooring.R;

@SuppressWarnings("unused")
public final class LayoutWorldBackBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView worldBackContainer;

  private LayoutWorldBackBinding(@NonNull ImageView rootView,
      @NonNull ImageView worldBackContainer) {
    this.rootView = rootView;
    this.worldBackContainer = worldBackContainer;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWorldBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWorldBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_world_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWorldBackBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an ImageView.
    ImageView worldBackContainer = (ImageView) rootView;

    return new LayoutWorldBackBinding((ImageView) rootView, worldBackContainer);
  }
}
