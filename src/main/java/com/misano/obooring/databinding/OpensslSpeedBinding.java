/*
 * Inflates or wraps the openssl_speed layout and keeps typed references to its cipher-name field,
 * its results list and its test button, so callers need no lookups by id. Both inflate overloads
 * end in bind. Bind finds each required child under the root and throws if any is absent, so a
 * returned binding always has all three fields set. The root must be a LinearLayout, because bind
 * casts it to one.
 */
package com.misano.obooring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.obooring.R;

public final class OpensslSpeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText ciphername;

  @NonNull
  public final ListView results;

  @NonNull
  public final Button testSpecific;

  private OpensslSpeedBinding(@NonNull LinearLayout rootView, @NonNull EditText ciphername,
      @NonNull ListView results, @NonNull Button testSpecific) {
    this.rootView = rootView;
    this.ciphername = ciphername;
    this.results = results;
    this.testSpecific = testSpecific;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpensslSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater takes no layout params from a container. The view stays
    // detached until the caller adds getRoot() to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpensslSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added by hand afterwards. The inflater
    // therefore returns the layout's own top view rather than the parent, and that top view is
    // what bind searches and casts.
    View root = inflater.inflate(R.layout.openssl_speed, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpensslSpeedBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    // Lookups run in a fixed order, so when several views are missing, the error names the first
    // one checked, starting with ciphername.
    missingId: {
      id = R.id.ciphername;
      EditText ciphername = ViewBindings.findChildViewById(rootView, id);
      if (ciphername == null) {
        break missingId;
      }

      id = R.id.results;
      ListView results = ViewBindings.findChildViewById(rootView, id);
      if (results == null) {
        break missingId;
      }

      id = R.id.testSpecific;
      Button testSpecific = ViewBindings.findChildViewById(rootView, id);
      if (testSpecific == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException even though all
      // three children were found.
      return new OpensslSpeedBinding((LinearLayout) rootView, ciphername, results, testSpecific);
    }
    // Resolving the id turns the number into its resource name, so the message names the missing
    // view and not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
