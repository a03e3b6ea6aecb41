/*
 * Wraps the sliding_tab layout, whose whole content is one TextView. The inflate overloads build
 * the view and pass its root to bind, which performs no id lookups and stores that root under both
 * of its fields.
 */
package com.misano.obooring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misano.obooring.R;

public final class SlidingTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tabTitle;

  private SlidingTabBinding(@NonNull TextView rootView, @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SlidingTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlidingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root and not parent,
    // which is what bind expects. Attaching is done by hand on the next line. Calling this with
    // attachToParent true and a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.sliding_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlidingTabBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is itself the title, so tabTitle and getRoot() hold the same object. A root that is
    // not a TextView fails here with ClassCastException.
    TextView tabTitle = (TextView) rootView;

    return new SlidingTabBinding((TextView) rootView, tabTitle);
  }
}
