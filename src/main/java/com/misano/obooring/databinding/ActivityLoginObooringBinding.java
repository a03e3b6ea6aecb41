/*
 * Binds the layout R.layout.activity_login_obooring: a LinearLayout root and fifteen child views,
 * among them two text fields, a password TextInputLayout, three image views and three text views.
 * Either inflate method inflates that layout and passes the root to bind. bind resolves the
 * children one at a time in declaration order and builds the object only when all fifteen exist.
 * Fields are final and set once in the private constructor, so an existing binding has every view
 * and keeps those same instances.
 */
package com.misano.obooring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.misano.obooring.R;

public final class ActivityLoginObooringBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout crdLogin;

  @NonNull
  public final EditText etPasswordLogin;

  @NonNull
  public final EditText etUsernameLogin;

  @NonNull
  public final ImageView iconPassword;

  @NonNull
  public final ImageView ivLoginLogo;

  @NonNull
  public final ImageView ivPasswordToggle;

  @NonNull
  public final LinearLayout lnrEnglish;

  /**
   * lnrLoginInfo and lnrPassword are ConstraintLayouts, while the other lnr fields are
   * LinearLayouts. Each lookup is typed by its local variable, so a view of another class under
   * these ids fails with a ClassCastException rather than with the missing-view message.
   */
  @NonNull
  public final ConstraintLayout lnrLoginInfo;

  @NonNull
  public final ConstraintLayout lnrPassword;

  @NonNull
  public final LinearLayout lnrPersian;

  @NonNull
  public final LinearLayout lnrUsername;

  /**
   * The TextInputLayout and the two EditText fields are looked up separately, so nothing here ties
   * etPasswordLogin to tilPassword. Each is just the view under its own id.
   */
  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextView tvBuyNewAccount;

  @NonNull
  public final TextView tvSupport;

  @NonNull
  public final TextView tvTestAccount;

  private ActivityLoginObooringBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout crdLogin, @NonNull EditText etPasswordLogin,
      @NonNull EditText etUsernameLogin, @NonNull ImageView iconPassword,
      @NonNull ImageView ivLoginLogo, @NonNull ImageView ivPasswordToggle,
      @NonNull LinearLayout lnrEnglish, @NonNull ConstraintLayout lnrLoginInfo,
      @NonNull ConstraintLayout lnrPassword, @NonNull LinearLayout lnrPersian,
      @NonNull LinearLayout lnrUsername, @NonNull TextInputLayout tilPassword,
      @NonNull TextView tvBuyNewAccount, @NonNull TextView tvSupport,
      @NonNull TextView tvTestAccount) {
    this.rootView = rootView;
    this.crdLogin = crdLogin;
    this.etPasswordLogin = etPasswordLogin;
    this.etUsernameLogin = etUsernameLogin;
    this.iconPassword = iconPassword;
    this.ivLoginLogo = ivLoginLogo;
    this.ivPasswordToggle = ivPasswordToggle;
    this.lnrEnglish = lnrEnglish;
    this.lnrLoginInfo = lnrLoginInfo;
    this.lnrPassword = lnrPassword;
    this.lnrPersian = lnrPersian;
    this.lnrUsername = lnrUsername;
    this.tilPassword = tilPassword;
    this.tvBuyNewAccount = tvBuyNewAccount;
    this.tvSupport = tvSupport;
    this.tvTestAccount = tvTestAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginObooringBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no container, so the root is neither
    // attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginObooringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false regardless of attachToParent, so that bind always receives
    // the layout's own root. Passing true would make inflate return the parent instead, and the
    // cast in bind would then fail.
    View root = inflater.inflate(R.layout.activity_login_obooring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginObooringBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Fifteen checks run in the order below. With crdLogin and tvSupport both absent, control
    // breaks at the first check and only crdLogin is reported.
    missingId: {
      id = R.id.crdLogin;
      LinearLayout crdLogin = ViewBindings.findChildViewById(rootView, id);
      if (crdLogin == null) {
        break missingId;
      }

      id = R.id.etPasswordLogin;
      EditText etPasswordLogin = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordLogin == null) {
        break missingId;
      }

      id = R.id.etUsernameLogin;
      EditText etUsernameLogin = ViewBindings.findChildViewById(rootView, id);
      if (etUsernameLogin == null) {
        break missingId;
      }

      id = R.id.iconPassword;
      ImageView iconPassword = ViewBindings.findChildViewById(rootView, id);
      if (iconPassword == null) {
        break missingId;
      }

      id = R.id.ivLoginLogo;
      ImageView ivLoginLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginLogo == null) {
        break missingId;
      }

      id = R.id.ivPasswordToggle;
      ImageView ivPasswordToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordToggle == null) {
        break missingId;
      }

      id = R.id.lnrEnglish;
      LinearLayout lnrEnglish = ViewBindings.findChildViewById(rootView, id);
      if (lnrEnglish == null) {
        break missingId;
      }

      id = R.id.lnrLoginInfo;
      ConstraintLayout lnrLoginInfo = ViewBindings.findChildViewById(rootView, id);
      if (lnrLoginInfo == null) {
        break missingId;
      }

      id = R.id.lnrPassword;
      ConstraintLayout lnrPassword = ViewBindings.findChildViewById(rootView, id);
      if (lnrPassword == null) {
        break missingId;
      }

      id = R.id.lnrPersian;
      LinearLayout lnrPersian = ViewBindings.findChildViewById(rootView, id);
      if (lnrPersian == null) {
        break missingId;
      }

      id = R.id.lnrUsername;
      LinearLayout lnrUsername = ViewBindings.findChildViewById(rootView, id);
      if (lnrUsername == null) {
        break missingId;
      }

      id = R.id.tilPassword;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      // The one snake_case id in this layout. The field is named tvBuyNewAccount, so searching the
      // layout for the field name will not find it.
      id = R.id.tv_buy_new_account;
      TextView tvBuyNewAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNewAccount == null) {
        break missingId;
      }

      id = R.id.tvSupport;
      TextView tvSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvSupport == null) {
        break missingId;
      }

      id = R.id.tvTestAccount;
      TextView tvTestAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvTestAccount == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found, so a root of the wrong class is
      // detected last.
      return new ActivityLoginObooringBinding((LinearLayout) rootView, crdLogin, etPasswordLogin,
          etUsernameLogin, iconPassword, ivLoginLogo, ivPasswordToggle, lnrEnglish, lnrLoginInfo,
          lnrPassword, lnrPersian, lnrUsername, tilPassword, tvBuyNewAccount, tvSupport,
          tvTestAccount);
    }
    // Reached only via break. getResourceName gives the package-qualified name, e.g.
    // "com.misano.obooring:id/tvSupport".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
