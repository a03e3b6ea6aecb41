/*
 * Binds the connection_fab layout, whose root view is itself the ImageButton, so no child lookup
 * is needed and getRoot and addNewRemote refer to the same button.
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

public final class ConnectionFabBinding implements ViewBinding {
  @NonNull
  private final ImageButton rootView;

  @NonNull
  public final ImageButton addNewRemote;

  private ConnectionFabBinding(@NonNull ImageButton rootView, @NonNull ImageButton addNewRemote) {
    this.rootView = rootView;
    this.addNewRemote = addNewRemote;
  }

  @Override
  @NonNull
  public ImageButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectionFabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectionFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that the inflated button, not the parent, reaches bind. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.connection_fab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectionFabBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is reused as addNewRemote, and a root that is not an ImageButton throws
    // ClassCastException here.
    ImageButton addNewRemote = (ImageButton) rootView
    ;

    return new ConnectionFabBinding((ImageButton) rootView, addNewRemote);
  }
}
