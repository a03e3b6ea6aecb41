/*
 * Wraps the drawer_layout layout, whose root is a NavigationView holding one FrameLayout found by
 * ID. The inflate overloads inflate it detached, add it to a parent if asked, and call bind. bind
 * throws if the FrameLayout is absent.
 */
package com.misano.obooring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.misano.obooring.R;

public final class DrawerLayoutBinding implements ViewBinding {
  @NonNull
  private final NavigationView rootView;

  @NonNull
  public final FrameLayout menuNavigationContainer;

  /**
   * Same object as the root: bind casts rootView into this field rather than searching for a
   * child.
   */
  @NonNull
  public final NavigationView navigation;

  private DrawerLayoutBinding(@NonNull NavigationView rootView,
      @NonNull FrameLayout menuNavigationContainer, @NonNull NavigationView navigation) {
    this.rootView = rootView;
    this.menuNavigationContainer = menuNavigationContainer;
    this.navigation = navigation;
  }

  @Override
  @NonNull
  public NavigationView getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drawer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the error path below can name it if the FrameLayout is
      // missing.
      id = R.id.menuNavigationContainer;
      FrameLayout menuNavigationContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuNavigationContainer == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a missing container is reported before a wrong root
      // type could raise a ClassCastException.
      NavigationView navigation = (NavigationView) rootView;

      return new DrawerLayoutBinding((NavigationView) rootView, menuNavigationContainer,
          navigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
