/*
 * Wraps the keystore_selector layout, giving typed access to its two alias text views, the install
 * and select buttons and a title. Inflation and binding follow one path: inflate creates the tree,
 * bind resolves the five required children under a RelativeLayout root and throws naming the first
 * missing one.
 */
package com.misano.obooring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.obooring.R;

public final class KeystoreSelectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aliasCertificate;

  @NonNull
  public final TextView aliasname;

  @NonNull
  public final Button installKeystoreButton;

  @NonNull
  public final Button selectKeystoreButton;

  @NonNull
  public final TextView title;

  private KeystoreSelectorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView aliasCertificate, @NonNull TextView aliasname,
      @NonNull Button installKeystoreButton, @NonNull Button selectKeystoreButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.aliasCertificate = aliasCertificate;
    this.aliasname = aliasname;
    this.installKeystoreButton = installKeystoreButton;
    this.selectKeystoreButton = selectKeystoreButton;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeystoreSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeystoreSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater; attachment, if asked for, happens just below.
    View root = inflater.inflate(R.layout.keystore_selector, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeystoreSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup updates id before searching, so a break always leaves the ID of the failing
    // view.
    missingId: {
      id = R.id.alias_certificate;
      TextView aliasCertificate = ViewBindings.findChildViewById(rootView, id);
      if (aliasCertificate == null) {
        break missingId;
      }

      id = R.id.aliasname;
      TextView aliasname = ViewBindings.findChildViewById(rootView, id);
      if (aliasname == null) {
        break missingId;
      }

      id = R.id.install_keystore_button;
      Button installKeystoreButton = ViewBindings.findChildViewById(rootView, id);
      if (installKeystoreButton == null) {
        break missingId;
      }

      id = R.id.select_keystore_button;
      Button selectKeystoreButton = ViewBindings.findChildViewById(rootView, id);
      if (selectKeystoreButton == null) {
        break missingId;
      }

      // The title is also required; a layout without it fails even when all buttons and alias
      // fields are present.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a RelativeLayout; any other type
      // throws ClassCastException.
      return new KeystoreSelectorBinding((RelativeLayout) rootView, aliasCertificate, aliasname,
          installKeystoreButton, selectKeystoreButton, title);
    }
    // Converts the failing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
