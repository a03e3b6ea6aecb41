/*
 * Gives typed access to the views of the config_converter layout, whose root is a RelativeLayout.
 * Both inflate overloads end in bind, which looks up twelve child views by id in a fixed order and
 * passes them, with the cast root, to the private constructor. As a result, every public field is
 * set once and is non-null after construction. A missing child makes bind throw before any object
 * is built.
 */
package com.misano.obooring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.obooring.R;

public final class ConfigConverterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with its concrete RelativeLayout
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Spinner compatmode;

  @NonNull
  public final TextView compatmodeLabel;

  @NonNull
  public final LinearLayout configConvertRoot;

  @NonNull
  public final Space fabFooterspace;

  @NonNull
  public final TextView filesMissingHint;

  @NonNull
  public final CheckBox importpkcs12;

  @NonNull
  public final TextView permssionHint;

  @NonNull
  public final EditText profilename;

  @NonNull
  public final TextView profilenameLabel;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Spinner tlsProfile;

  @NonNull
  public final TextView tlsProfileLabel;

  /**
   * Private so that instances only come from bind, after every view has been checked for null.
   */
  private ConfigConverterBinding(@NonNull RelativeLayout rootView, @NonNull Spinner compatmode,
      @NonNull TextView compatmodeLabel, @NonNull LinearLayout configConvertRoot,
      @NonNull Space fabFooterspace, @NonNull TextView filesMissingHint,
      @NonNull CheckBox importpkcs12, @NonNull TextView permssionHint,
      @NonNull EditText profilename, @NonNull TextView profilenameLabel,
      @NonNull TextView textView, @NonNull Spinner tlsProfile, @NonNull TextView tlsProfileLabel) {
    this.rootView = rootView;
    this.compatmode = compatmode;
    this.compatmodeLabel = compatmodeLabel;
    this.configConvertRoot = configConvertRoot;
    this.fabFooterspace = fabFooterspace;
    this.filesMissingHint = filesMissingHint;
    this.importpkcs12 = importpkcs12;
    this.permssionHint = permssionHint;
    this.profilename = profilename;
    this.profilenameLabel = profilenameLabel;
    this.textView = textView;
    this.tlsProfile = tlsProfile;
    this.tlsProfileLabel = tlsProfileLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigConverterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigConverterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only supplies layout params, and
    // attaching is done separately by addView, so bind receives the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.config_converter, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigConverterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      // Each lookup first records its id so the failure path can name it. The order here decides
      // which view is reported when several are absent.
      id = R.id.compatmode;
      Spinner compatmode = ViewBindings.findChildViewById(rootView, id);
      if (compatmode == null) {
        break missingId;
      }

      id = R.id.compatmode_label;
      TextView compatmodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (compatmodeLabel == null) {
        break missingId;
      }

      id = R.id.config_convert_root;
      LinearLayout configConvertRoot = ViewBindings.findChildViewById(rootView, id);
      if (configConvertRoot == null) {
        break missingId;
      }

      id = R.id.fab_footerspace;
      Space fabFooterspace = ViewBindings.findChildViewById(rootView, id);
      if (fabFooterspace == null) {
        break missingId;
      }

      id = R.id.files_missing_hint;
      TextView filesMissingHint = ViewBindings.findChildViewById(rootView, id);
      if (filesMissingHint == null) {
        break missingId;
      }

      id = R.id.importpkcs12;
      CheckBox importpkcs12 = ViewBindings.findChildViewById(rootView, id);
      if (importpkcs12 == null) {
        break missingId;
      }

      id = R.id.permssion_hint;
      TextView permssionHint = ViewBindings.findChildViewById(rootView, id);
      if (permssionHint == null) {
        break missingId;
      }

      id = R.id.profilename;
      EditText profilename = ViewBindings.findChildViewById(rootView, id);
      if (profilename == null) {
        break missingId;
      }

      id = R.id.profilename_label;
      TextView profilenameLabel = ViewBindings.findChildViewById(rootView, id);
      if (profilenameLabel == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tls_profile;
      Spinner tlsProfile = ViewBindings.findChildViewById(rootView, id);
      if (tlsProfile == null) {
        break missingId;
      }

      id = R.id.tls_profile_label;
      TextView tlsProfileLabel = ViewBindings.findChildViewById(rootView, id);
      if (tlsProfileLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a RelativeLayout,
      // even when all children were found.
      return new ConfigConverterBinding((RelativeLayout) rootView, compatmode, compatmodeLabel,
          configConvertRoot, fabFooterspace, filesMissingHint, importpkcs12, permssionHint,
          profilename, profilenameLabel, textView, tlsProfile, tlsProfileLabel);
    }
    // Reached only via break. For example, if compatmode and compatmode_label are found but
    // config_convert_root is not, id still holds R.id.config_convert_root and the message carries
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
