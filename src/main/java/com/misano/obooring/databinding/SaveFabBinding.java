/*
 * Wraps the save_fab layout, whose top view is a single ImageButton. Bind does no child lookups.
 * It rejects a null view and uses the root for both the root field and fabSave, so the two fields
 * always refer to the same button.
 */
package com.misano.obooring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misano.obooring.R;

public final class SaveFabBinding implements ViewBinding {
  @NonNull
  private final ImageButton rootView;

  /**
   * This is the same object that getRoot returns, not a separate child.
   */
  @NonNull
  public final ImageButton fabSave;

  private SaveFabBinding(@NonNull ImageButton rootView, @NonNull ImageButton fabSave) {
    this.rootView = rootView;
    this.fabSave = fabSave;
  }

  @Override
  @NonNull
  public ImageButton getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveFabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveFabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching to parent adds just this one button, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.save_fab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveFabBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The button is the root itself, so fabSave is not found by id. A root that is not an
    // ImageButton throws ClassCastException here.
    ImageButton fabSave = (ImageButton) rootView;

    return new SaveFabBinding((ImageButton) rootView, fabSave);
  }
}
