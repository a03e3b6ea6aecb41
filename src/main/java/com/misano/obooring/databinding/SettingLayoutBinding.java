/*
 * Gives typed access to the settings screen's back icon, language list and theme switch. inflate
 * builds the view tree and passes its root to bind, while bind alone serves a root that is already
 * inflated. bind resolves the three ids in order and constructs the binding only when all are
 * found, otherwise it throws a NullPointerException naming the first id that is missing.
 */
package com.misano.obooring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.obooring.R;

/**
 * Binds R.layout.setting_layout: the back icon, the language list and the theme switch.
 */
public final class SettingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * No layout manager or adapter is set here; whoever uses the binding must supply both.
   */
  @NonNull
  public final RecyclerView rvLanguageSelect;

  @NonNull
  public final SwitchCompat themeSwitcher;

  /**
   * Private, so only bind creates instances and every field is non-null.
   */
  private SettingLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvLanguageSelect, @NonNull SwitchCompat themeSwitcher) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvLanguageSelect = rvLanguageSelect;
    this.themeSwitcher = themeSwitcher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.setting_layout, parent, false);
    if (attachToParent) {
      // addView keeps the LayoutParams generated from parent during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checked in the order ivBack, rvLanguageSelect, themeSwitcher; if both the list and the
    // switch are missing, the message names rvLanguageSelect.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvLanguageSelect;
      RecyclerView rvLanguageSelect = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguageSelect == null) {
        break missingId;
      }

      id = R.id.themeSwitcher;
      SwitchCompat themeSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (themeSwitcher == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; another root type fails with a ClassCastException
      // instead.
      return new SettingLayoutBinding((LinearLayout) rootView, ivBack, rvLanguageSelect,
          themeSwitcher);
    }
    // getResourceName gives the "package:id/name" form of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
