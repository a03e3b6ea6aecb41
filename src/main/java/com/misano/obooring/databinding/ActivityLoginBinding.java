/*
 * Binds the login layout, whose root is a LinearLayout, to fourteen public view fields. The two
 * inflate methods create the tree and feed its root to bind. bind looks up thirteen children by
 * id, reuses the root itself for the fourteenth, and then calls the private constructor with all
 * of them. If a child is absent, binding stops at the first one missing in lookup order and throws
 * a NullPointerException that names it.
 */
package com.misano.obooring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.obooring.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final Button btnScanQr;

  /**
   * Always the same object as rootView, because bind fills it by casting the root rather than by a
   * lookup.
   */
  @NonNull
  public final LinearLayout drawerLayout;

  @NonNull
  public final AppCompatEditText inoutOtp;

  @NonNull
  public final AppCompatEditText inoutPassword;

  @NonNull
  public final AppCompatEditText inoutUsername;

  /**
   * Declared as a plain View, so the lookup accepts a child of any view class under R.id.line.
   */
  @NonNull
  public final View line;

  /**
   * Shares its name with the parent argument of inflate but is unrelated to it. This field holds
   * the child found under R.id.parent, not the container passed in.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final ImageView shield;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final RelativeLayout viewRate;

  @NonNull
  public final LinearLayout viewText;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull Button btnRegister, @NonNull Button btnScanQr, @NonNull LinearLayout drawerLayout,
      @NonNull AppCompatEditText inoutOtp, @NonNull AppCompatEditText inoutPassword,
      @NonNull AppCompatEditText inoutUsername, @NonNull View line, @NonNull RelativeLayout parent,
      @NonNull ImageView shield, @NonNull TextView t1, @NonNull TextView tvRegister,
      @NonNull RelativeLayout viewRate, @NonNull LinearLayout viewText) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.btnScanQr = btnScanQr;
    this.drawerLayout = drawerLayout;
    this.inoutOtp = inoutOtp;
    this.inoutPassword = inoutPassword;
    this.inoutUsername = inoutUsername;
    this.line = line;
    this.parent = parent;
    this.shield = shield;
    this.t1 = t1;
    this.tvRegister = tvRegister;
    this.viewRate = viewRate;
    this.viewText = viewText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching happens in the addView call below. So
    // attachToParent true with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_register;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.btn_scan_qr;
      Button btnScanQr = ViewBindings.findChildViewById(rootView, id);
      if (btnScanQr == null) {
        break missingId;
      }

      // No lookup and no null check: the root is taken as the drawer layout, so this step can
      // never send control to the error path. A root that is not a LinearLayout fails here with a
      // ClassCastException before the remaining lookups run.
      LinearLayout drawerLayout = (LinearLayout) rootView;

      id = R.id.inout_otp;
      AppCompatEditText inoutOtp = ViewBindings.findChildViewById(rootView, id);
      if (inoutOtp == null) {
        break missingId;
      }

      id = R.id.inout_password;
      AppCompatEditText inoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (inoutPassword == null) {
        break missingId;
      }

      id = R.id.inout_username;
      AppCompatEditText inoutUsername = ViewBindings.findChildViewById(rootView, id);
      if (inoutUsername == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.parent;
      RelativeLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.shield;
      ImageView shield = ViewBindings.findChildViewById(rootView, id);
      if (shield == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.view_rate;
      RelativeLayout viewRate = ViewBindings.findChildViewById(rootView, id);
      if (viewRate == null) {
        break missingId;
      }

      id = R.id.view_text;
      LinearLayout viewText = ViewBindings.findChildViewById(rootView, id);
      if (viewText == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. rootView is passed both as the root and,
      // through drawerLayout, as a field.
      return new ActivityLoginBinding((LinearLayout) rootView, btnLogin, btnRegister, btnScanQr,
          drawerLayout, inoutOtp, inoutPassword, inoutUsername, line, parent, shield, t1,
          tvRegister, viewRate, viewText);
    }
    // If, say, the three buttons are found but inout_otp is absent, id holds R.id.inout_otp and
    // the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
