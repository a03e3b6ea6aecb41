/*
 * Binds the tabs layout by inflating it directly into a caller-supplied parent. That parent then
 * acts as the binding's root. Unlike the other bindings, it has no parent-less inflate and no
 * attachToParent flag: parent is required, and the views always end up inside it.
 */
package com.misano.obooring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.PagerTabStrip;

import com.misano.obooring.R;

public final class TabsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PagerTabStrip slidingTabs;

  private TabsBinding(@NonNull View rootView, @NonNull PagerTabStrip slidingTabs) {
    this.rootView = rootView;
    this.slidingTabs = slidingTabs;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TabsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is checked before inflating so that a null fails with the message "parent" rather
    // than inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Using the two-argument inflate with a non-null parent attaches the layout's views to parent.
    // bind is therefore given parent, and the tab strip is found among its children.
    inflater.inflate(R.layout.tabs, parent);
    return bind(parent);
  }

  @NonNull
  public static TabsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.sliding_tabs;
      PagerTabStrip slidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabs == null) {
        break missingId;
      }

      // rootView is the parent from inflate, so getRoot() returns the caller's own container,
      // which may hold other views too.
      return new TabsBinding(rootView, slidingTabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
