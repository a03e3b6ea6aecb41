/*
 * Binds the file_dialog layout: a LinearLayout root with one LinearLayout child found by the
 * fragment_place ID. inflate inflates it detached, optionally adds it to a parent, and calls bind.
 * bind throws naming fragment_place if that child is absent.
 */
package com.misano.obooring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.obooring.R;

public final class FileDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by ID under the root, not taken from the root itself.
   */
  @NonNull
  public final LinearLayout fragmentPlace;

  private FileDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout fragmentPlace) {
    this.rootView = rootView;
    this.fragmentPlace = fragmentPlace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root unattached, so bind receives the LinearLayout root. A true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.file_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_place;
      LinearLayout fragmentPlace = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPlace == null) {
        break missingId;
      }

      // Reached only once fragment_place is found, so the root cast comes after the lookup.
      return new FileDialogBinding((LinearLayout) rootView, fragmentPlace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
