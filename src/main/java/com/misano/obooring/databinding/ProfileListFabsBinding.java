/*
 * Binds the add and import buttons of the profile_list_fabs layout, which is inflated straight
 * into a parent that the caller supplies. Unlike the other bindings here, the only inflate
 * overload needs a parent. The binding's root is that parent and not a view made by the layout, so
 * getRoot returns the caller's container. Bind looks up both buttons under whatever view it
 * receives.
 */
package com.misano.obooring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.obooring.R;

public final class ProfileListFabsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton fabAdd;

  @NonNull
  public final ImageButton fabImport;

  private ProfileListFabsBinding(@NonNull View rootView, @NonNull ImageButton fabAdd,
      @NonNull ImageButton fabImport) {
    this.rootView = rootView;
    this.fabAdd = fabAdd;
    this.fabImport = fabImport;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileListFabsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, because the layout's views have nowhere else to go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so the buttons are found by
    // searching parent rather than a returned root.
    inflater.inflate(R.layout.profile_list_fabs, parent);
    return bind(parent);
  }

  @NonNull
  public static ProfileListFabsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // fab_add is looked up first, so if both buttons are absent the error names fab_add.
      id = R.id.fab_add;
      ImageButton fabAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
        break missingId;
      }

      id = R.id.fab_import;
      ImageButton fabImport = ViewBindings.findChildViewById(rootView, id);
      if (fabImport == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View, not just a certain layout class, can serve
      // as the root here.
      return new ProfileListFabsBinding(rootView, fabAdd, fabImport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
