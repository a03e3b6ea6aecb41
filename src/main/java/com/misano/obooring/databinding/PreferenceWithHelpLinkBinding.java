/*
 * Wraps the preference_with_help_link layout, whose top view is itself a Button. The binding
 * exposes only that root, and bind does no child lookups. Both inflate paths end in bind, which
 * rejects a null view and casts what it gets to Button.
 */
package com.misano.obooring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misano.obooring.R;

public final class PreferenceWithHelpLinkBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  private PreferenceWithHelpLinkBinding(@NonNull Button rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceWithHelpLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceWithHelpLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's top view is the whole binding, so attaching to parent adds just this one
    // button.
    View root = inflater.inflate(R.layout.preference_with_help_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceWithHelpLinkBinding bind(@NonNull View rootView) {
    // The check runs despite the NonNull annotation, so a null caller fails here with the message
    // "rootView" rather than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a Button fails here with ClassCastException.
    return new PreferenceWithHelpLinkBinding((Button) rootView);
  }
}
