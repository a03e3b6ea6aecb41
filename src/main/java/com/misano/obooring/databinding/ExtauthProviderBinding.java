/*
 * Collects typed handles to the extauth_provider layout: a RelativeLayout root with a button, a
 * spinner and three text views located by ID. The inflate overloads inflate the layout without
 * attaching it, optionally add it to a given parent, and pass the root to bind. bind returns a
 * holder only when all five children are found and throws otherwise.
 */
package com.misano.obooring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.obooring.R;

public final class ExtauthProviderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button configureExtauthButton;

  @NonNull
  public final TextView extauthDetail;

  @NonNull
  public final Spinner extauthSpinner;

  @NonNull
  public final TextView extauthTitle;

  /**
   * Looked up with the app's own R.id.title, not the platform android.R.id.title, so the layout
   * must declare this ID itself.
   */
  @NonNull
  public final TextView title;

  private ExtauthProviderBinding(@NonNull RelativeLayout rootView,
      @NonNull Button configureExtauthButton, @NonNull TextView extauthDetail,
      @NonNull Spinner extauthSpinner, @NonNull TextView extauthTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.configureExtauthButton = configureExtauthButton;
    this.extauthDetail = extauthDetail;
    this.extauthSpinner = extauthSpinner;
    this.extauthTitle = extauthTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtauthProviderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtauthProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // unattached. Attaching happens only below and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.extauth_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtauthProviderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Every lookup sets id first, so if any of the five finds nothing, control leaves the
      // labeled block with id still holding that view's ID. For example, a layout lacking
      // extauth_spinner reports that name after the button and detail lookups have already
      // succeeded.
      id = R.id.configure_extauth_button;
      Button configureExtauthButton = ViewBindings.findChildViewById(rootView, id);
      if (configureExtauthButton == null) {
        break missingId;
      }

      id = R.id.extauth_detail;
      TextView extauthDetail = ViewBindings.findChildViewById(rootView, id);
      if (extauthDetail == null) {
        break missingId;
      }

      id = R.id.extauth_spinner;
      Spinner extauthSpinner = ViewBindings.findChildViewById(rootView, id);
      if (extauthSpinner == null) {
        break missingId;
      }

      id = R.id.extauth_title;
      TextView extauthTitle = ViewBindings.findChildViewById(rootView, id);
      if (extauthTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ExtauthProviderBinding((RelativeLayout) rootView, configureExtauthButton,
          extauthDetail, extauthSpinner, extauthTitle, title);
    }
    // Converts the numeric ID to its resource name and throws, so the caller never receives a
    // partly filled holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
