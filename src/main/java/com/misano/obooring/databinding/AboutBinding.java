/*
 * Binds the about layout's ScrollView root and its six text views into one object. Callers either
 * inflate the layout through one of the two inflate methods, which both end in bind, or pass an
 * existing root to bind directly. bind looks each view up once, so the fields are fixed after
 * construction and never null. A view absent from the tree stops binding with a
 * NullPointerException that names that view.
 */
package com.misano.obooring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.obooring.R;

public final class AboutBinding implements ViewBinding {
  /**
   * The inflated root, returned as is by getRoot. bind casts it to ScrollView, so a root of any
   * other class fails with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView fullLicenses;

  @NonNull
  public final TextView opensslVersion;

  @NonNull
  public final TextView translation;

  @NonNull
  public final TextView version;

  @NonNull
  public final TextView versionOvpn2;

  @NonNull
  public final TextView versionOvpn3;

  private AboutBinding(@NonNull ScrollView rootView, @NonNull TextView fullLicenses,
      @NonNull TextView opensslVersion, @NonNull TextView translation, @NonNull TextView version,
      @NonNull TextView versionOvpn2, @NonNull TextView versionOvpn3) {
    this.rootView = rootView;
    this.fullLicenses = fullLicenses;
    this.opensslVersion = opensslVersion;
    this.translation = translation;
    this.version = version;
    this.versionOvpn2 = versionOvpn2;
    this.versionOvpn3 = versionOvpn3;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so the parent
    // only supplies layout params here. Attaching is done by the addView call below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.full_licenses;
      TextView fullLicenses = ViewBindings.findChildViewById(rootView, id);
      if (fullLicenses == null) {
        break missingId;
      }

      id = R.id.openssl_version;
      TextView opensslVersion = ViewBindings.findChildViewById(rootView, id);
      if (opensslVersion == null) {
        break missingId;
      }

      id = R.id.translation;
      TextView translation = ViewBindings.findChildViewById(rootView, id);
      if (translation == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      id = R.id.version_ovpn2;
      TextView versionOvpn2 = ViewBindings.findChildViewById(rootView, id);
      if (versionOvpn2 == null) {
        break missingId;
      }

      id = R.id.version_ovpn3;
      TextView versionOvpn3 = ViewBindings.findChildViewById(rootView, id);
      if (versionOvpn3 == null) {
        break missingId;
      }

      // Reached only once all six lookups succeed. The cast runs last, so a missing child is
      // reported before a wrong root type is.
      return new AboutBinding((ScrollView) rootView, fullLicenses, opensslVersion, translation,
          version, versionOvpn2, versionOvpn3);
    }
    // Reached only through a break, so id names the missing view, e.g.
    // "com.misano.obooring:id/version".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
