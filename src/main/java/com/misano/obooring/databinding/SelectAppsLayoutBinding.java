/*
 * Inflates or wraps the select_apps_layout screen, which has a toolbar container with back and
 * search icons, a search field and its row, a select-all check box, an on/off switch and a
 * RecyclerView for the app list. Both inflate overloads end in bind. Bind resolves all eight
 * children in a fixed order and throws on the first one missing, so a built binding has every
 * field set. The root must be a LinearLayout.
 */
package com.misano.obooring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.obooring.R;

public final class SelectAppsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelectAllApp;

  @NonNull
  public final EditText etSearchApps;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  /**
   * The resource id for this field uses underscores (lnr_allows_app_search), unlike the camel-case
   * names of the other ids in this class.
   */
  @NonNull
  public final LinearLayout lnrAllowsAppSearch;

  @NonNull
  public final RecyclerView rvAllowApps;

  /**
   * This is the framework android.widget.Switch and not a library switch, so the view in the
   * layout must be that class or a subclass.
   */
  @NonNull
  public final Switch scAllowAppsActive;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  private SelectAppsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSelectAllApp, @NonNull EditText etSearchApps, @NonNull ImageView ivBack,
      @NonNull ImageView ivSearch, @NonNull LinearLayout lnrAllowsAppSearch,
      @NonNull RecyclerView rvAllowApps, @NonNull Switch scAllowAppsActive,
      @NonNull ConstraintLayout toolbarContainer) {
    this.rootView = rootView;
    this.cbSelectAllApp = cbSelectAllApp;
    this.etSearchApps = etSearchApps;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.lnrAllowsAppSearch = lnrAllowsAppSearch;
    this.rvAllowApps = rvAllowApps;
    this.scAllowAppsActive = scAllowAppsActive;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectAppsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectAppsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that bind receives the layout's own LinearLayout. When
    // attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.select_apps_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectAppsLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    // The eight lookups run in field order. For example, if cbSelectAllApp, etSearchApps and
    // ivBack are found but ivSearch is absent, the block breaks at the fourth check. The last four
    // lookups never run, and the message names ivSearch.
    missingId: {
      id = R.id.cbSelectAllApp;
      CheckBox cbSelectAllApp = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAllApp == null) {
        break missingId;
      }

      id = R.id.etSearchApps;
      // findChildViewById returns whatever view has the id. If that view's class does not match
      // the declared type, the assignment throws ClassCastException, not the missing-view error.
      EditText etSearchApps = ViewBindings.findChildViewById(rootView, id);
      if (etSearchApps == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // Searching the layout for the camel-case name will not find this id. It is spelled with
      // underscores.
      id = R.id.lnr_allows_app_search;
      LinearLayout lnrAllowsAppSearch = ViewBindings.findChildViewById(rootView, id);
      if (lnrAllowsAppSearch == null) {
        break missingId;
      }

      id = R.id.rvAllowApps;
      RecyclerView rvAllowApps = ViewBindings.findChildViewById(rootView, id);
      if (rvAllowApps == null) {
        break missingId;
      }

      id = R.id.scAllowAppsActive;
      Switch scAllowAppsActive = ViewBindings.findChildViewById(rootView, id);
      if (scAllowAppsActive == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      // The toolbar is the androidx ConstraintLayout, so a framework layout with this id would
      // fail on assignment.
      ConstraintLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // This point is reached only when all eight children are non-null, so the cast of the root
      // is the last way bind can fail.
      return new SelectAppsLayoutBinding((LinearLayout) rootView, cbSelectAllApp, etSearchApps,
          ivBack, ivSearch, lnrAllowsAppSearch, rvAllowApps, scAllowAppsActive, toolbarContainer);
    }
    // The id still holds the value of the lookup that failed, because every check assigns it
    // before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
