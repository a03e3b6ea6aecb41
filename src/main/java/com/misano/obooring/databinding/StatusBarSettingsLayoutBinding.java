/*
 * Binds status_bar_settings_layout, a LinearLayout screen with a toolbar area, two RecyclerViews,
 * a Switch, a back ImageView and two inner LinearLayouts. Both inflate overloads produce the root
 * and pass it to bind. bind checks seven children in declaration order and builds the binding only
 * if none is missing. The container field is not looked up: bind takes the root itself for it, so
 * container and getRoot() refer to one view.
 */
package com.misano.obooring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class StatusBarSettingsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout crdStatusSave;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout lnrSelectSettings;

  @NonNull
  public final RecyclerView rvProtocolSelect;

  @NonNull
  public final RecyclerView rvTypeSelect;

  @NonNull
  public final Switch scATileServiceActive;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  private StatusBarSettingsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull LinearLayout crdStatusSave,
      @NonNull ImageView ivBack, @NonNull LinearLayout lnrSelectSettings,
      @NonNull RecyclerView rvProtocolSelect, @NonNull RecyclerView rvTypeSelect,
      @NonNull Switch scATileServiceActive, @NonNull ConstraintLayout toolbarContainer) {
    this.rootView = rootView;
    this.container = container;
    this.crdStatusSave = crdStatusSave;
    this.ivBack = ivBack;
    this.lnrSelectSettings = lnrSelectSettings;
    this.rvProtocolSelect = rvProtocolSelect;
    this.rvTypeSelect = rvTypeSelect;
    this.scATileServiceActive = scATileServiceActive;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusBarSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a parent at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusBarSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the layout's LinearLayout and not parent; this
    // keeps bind's casts valid. Attachment, when requested, follows on the next line and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.status_bar_settings_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusBarSettingsLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // container is the root itself, obtained by a cast rather than an id lookup. Writing to
      // container therefore changes the same view as getRoot(). A non-LinearLayout root throws
      // ClassCastException here, before any child is checked.
      LinearLayout container = (LinearLayout) rootView;

      // Children are checked in this order: crdStatusSave, ivBack, lnrSelectSettings,
      // rvProtocolSelect, rvTypeSelect, scATileServiceActive, toolbarContainer. For example, if
      // ivBack and rvTypeSelect are both absent, the exception names ivBack.
      id = R.id.crdStatusSave;
      LinearLayout crdStatusSave = ViewBindings.findChildViewById(rootView, id);
      if (crdStatusSave == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lnrSelectSettings;
      LinearLayout lnrSelectSettings = ViewBindings.findChildViewById(rootView, id);
      if (lnrSelectSettings == null) {
        break missingId;
      }

      id = R.id.rvProtocolSelect;
      RecyclerView rvProtocolSelect = ViewBindings.findChildViewById(rootView, id);
      if (rvProtocolSelect == null) {
        break missingId;
      }

      id = R.id.rvTypeSelect;
      RecyclerView rvTypeSelect = ViewBindings.findChildViewById(rootView, id);
      if (rvTypeSelect == null) {
        break missingId;
      }

      // The Switch is bound as android.widget.Switch. If the layout declares a different switch
      // class that is not a subclass of it, the assignment fails when this line runs.
      id = R.id.scATileServiceActive;
      Switch scATileServiceActive = ViewBindings.findChildViewById(rootView, id);
      if (scATileServiceActive == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      ConstraintLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // rootView and container are passed as the same object. The constructor keeps the parameter
      // order of the fields, so reordering one side without the other would mismatch same-typed
      // views such as the two RecyclerViews.
      return new StatusBarSettingsLayoutBinding((LinearLayout) rootView, container, crdStatusSave,
          ivBack, lnrSelectSettings, rvProtocolSelect, rvTypeSelect, scATileServiceActive,
          toolbarContainer);
    }
    // The message carries the resource name of the first missing id, of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
