/*
 * Gives typed, non-null references to the menu screen's views so callers never look them up by id.
 * A caller gets an instance from inflate, which builds the layout's view tree and passes its root
 * to bind, or calls bind on a root that is already inflated. bind resolves each id under that root
 * in field order, binds the included version layout as a binding of its own, and passes everything
 * to the private constructor. If any id is absent, bind throws a NullPointerException naming the
 * first one missing, so a partly filled binding is never returned.
 */
package com.misano.obooring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.obooring.R;

/**
 * Binds R.layout.menu_layout: the user's details, the menu rows and the included version label.
 */
public final class MenuLayoutBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; it is the view that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSetting2Arrow;

  @NonNull
  public final ImageView ivSettingArrow;

  /**
   * A binding rather than a view, so the version label is reached as layoutVersion.tvVersion.
   */
  @NonNull
  public final VersionLayoutBinding layoutVersion;

  @NonNull
  public final LinearLayout lnrBuyNewAccount;

  @NonNull
  public final LinearLayout lnrChangePassword;

  @NonNull
  public final LinearLayout lnrDayRemaining;

  @NonNull
  public final LinearLayout lnrLogout;

  @NonNull
  public final LinearLayout lnrProfileDates;

  @NonNull
  public final LinearLayout lnrProfileUsername;

  @NonNull
  public final LinearLayout lnrSettings;

  @NonNull
  public final LinearLayout lnrShareApp;

  @NonNull
  public final LinearLayout lnrTelegramChannel;

  @NonNull
  public final LinearLayout lnrTelegramSupport;

  @NonNull
  public final LinearLayout lnrWhatsappSupport;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvFirstLogin;

  @NonNull
  public final TextView tvMenuExpireDay;

  @NonNull
  public final TextView tvUsername;

  /**
   * Private, so bind is the only way in and every field is known to be non-null; the argument
   * order must match the call at the end of bind.
   */
  private MenuLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivSetting2Arrow, @NonNull ImageView ivSettingArrow,
      @NonNull VersionLayoutBinding layoutVersion, @NonNull LinearLayout lnrBuyNewAccount,
      @NonNull LinearLayout lnrChangePassword, @NonNull LinearLayout lnrDayRemaining,
      @NonNull LinearLayout lnrLogout, @NonNull LinearLayout lnrProfileDates,
      @NonNull LinearLayout lnrProfileUsername, @NonNull LinearLayout lnrSettings,
      @NonNull LinearLayout lnrShareApp, @NonNull LinearLayout lnrTelegramChannel,
      @NonNull LinearLayout lnrTelegramSupport, @NonNull LinearLayout lnrWhatsappSupport,
      @NonNull TextView tvExpireDate, @NonNull TextView tvFirstLogin,
      @NonNull TextView tvMenuExpireDay, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSetting2Arrow = ivSetting2Arrow;
    this.ivSettingArrow = ivSettingArrow;
    this.layoutVersion = layoutVersion;
    this.lnrBuyNewAccount = lnrBuyNewAccount;
    this.lnrChangePassword = lnrChangePassword;
    this.lnrDayRemaining = lnrDayRemaining;
    this.lnrLogout = lnrLogout;
    this.lnrProfileDates = lnrProfileDates;
    this.lnrProfileUsername = lnrProfileUsername;
    this.lnrSettings = lnrSettings;
    this.lnrShareApp = lnrShareApp;
    this.lnrTelegramChannel = lnrTelegramChannel;
    this.lnrTelegramSupport = lnrTelegramSupport;
    this.lnrWhatsappSupport = lnrWhatsappSupport;
    this.tvExpireDate = tvExpireDate;
    this.tvFirstLogin = tvFirstLogin;
    this.tvMenuExpireDay = tvMenuExpireDay;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no parent to build LayoutParams from.
   */
  @NonNull
  public static MenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.menu_layout, parent, false);
    if (attachToParent) {
      // addView keeps the LayoutParams the inflater built from parent, so the root's layout_
      // attributes still apply once attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first gap, so if both lnrLogout and tvUsername
      // were absent the error would name only lnrLogout.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSetting2Arrow;
      ImageView ivSetting2Arrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting2Arrow == null) {
        break missingId;
      }

      id = R.id.ivSettingArrow;
      ImageView ivSettingArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingArrow == null) {
        break missingId;
      }

      // Found by the id on the include tag; VersionLayoutBinding.bind then checks its own
      // tvVersion and throws its own error if that is absent.
      id = R.id.layoutVersion;
      View layoutVersion = ViewBindings.findChildViewById(rootView, id);
      if (layoutVersion == null) {
        break missingId;
      }
      // The included layout is bound on its own, so its views are reached through
      // layoutVersion.
      VersionLayoutBinding binding_layoutVersion = VersionLayoutBinding.bind(layoutVersion);

      id = R.id.lnrBuyNewAccount;
      LinearLayout lnrBuyNewAccount = ViewBindings.findChildViewById(rootView, id);
      if (lnrBuyNewAccount == null) {
        break missingId;
      }

      id = R.id.lnrChangePassword;
      LinearLayout lnrChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (lnrChangePassword == null) {
        break missingId;
      }

      id = R.id.lnrDayRemaining;
      LinearLayout lnrDayRemaining = ViewBindings.findChildViewById(rootView, id);
      if (lnrDayRemaining == null) {
        break missingId;
      }

      id = R.id.lnrLogout;
      LinearLayout lnrLogout = ViewBindings.findChildViewById(rootView, id);
      if (lnrLogout == null) {
        break missingId;
      }

      id = R.id.lnrProfileDates;
      LinearLayout lnrProfileDates = ViewBindings.findChildViewById(rootView, id);
      if (lnrProfileDates == null) {
        break missingId;
      }

      id = R.id.lnrProfileUsername;
      LinearLayout lnrProfileUsername = ViewBindings.findChildViewById(rootView, id);
      if (lnrProfileUsername == null) {
        break missingId;
      }

      id = R.id.lnrSettings;
      LinearLayout lnrSettings = ViewBindings.findChildViewById(rootView, id);
      if (lnrSettings == null) {
        break missingId;
      }

      id = R.id.lnrShareApp;
      LinearLayout lnrShareApp = ViewBindings.findChildViewById(rootView, id);
      if (lnrShareApp == null) {
        break missingId;
      }

      id = R.id.lnrTelegramChannel;
      LinearLayout lnrTelegramChannel = ViewBindings.findChildViewById(rootView, id);
      if (lnrTelegramChannel == null) {
        break missingId;
      }

      id = R.id.lnrTelegramSupport;
      LinearLayout lnrTelegramSupport = ViewBindings.findChildViewById(rootView, id);
      if (lnrTelegramSupport == null) {
        break missingId;
      }

      id = R.id.lnrWhatsappSupport;
      LinearLayout lnrWhatsappSupport = ViewBindings.findChildViewById(rootView, id);
      if (lnrWhatsappSupport == null) {
        break missingId;
      }

      id = R.id.tvExpireDate;
      TextView tvExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.tvFirstLogin;
      TextView tvFirstLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstLogin == null) {
        break missingId;
      }

      id = R.id.tvMenuExpireDay;
      TextView tvMenuExpireDay = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuExpireDay == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException rather than the missing-view message.
      return new MenuLayoutBinding((LinearLayout) rootView, ivBack, ivSetting2Arrow, ivSettingArrow,
          binding_layoutVersion, lnrBuyNewAccount, lnrChangePassword, lnrDayRemaining, lnrLogout,
          lnrProfileDates, lnrProfileUsername, lnrSettings, lnrShareApp, lnrTelegramChannel,
          lnrTelegramSupport, lnrWhatsappSupport, tvExpireDate, tvFirstLogin, tvMenuExpireDay,
          tvUsername);
    }
    // getResourceName turns the numeric id into its "package:id/name" form so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
