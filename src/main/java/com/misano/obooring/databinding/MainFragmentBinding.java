package com.misano.obooring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.obooring.R;

/**
 * Binds R.layout.main_fragment. Its four parts are included layouts, each exposed as its own
 * binding.
 */
public final class MainFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutConnectViewBinding connectViewContainer;

  @NonNull
  public final LayoutConnectedViewsBinding connectedViewsContainer;

  @NonNull
  public final LayoutSmartBinding lnrSmartContainer;

  @NonNull
  public final LayoutToolbarBinding toolbarContainer;

  private MainFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutConnectViewBinding connectViewContainer,
      @NonNull LayoutConnectedViewsBinding connectedViewsContainer,
      @NonNull LayoutSmartBinding lnrSmartContainer,
      @NonNull LayoutToolbarBinding toolbarContainer) {
    this.rootView = rootView;
    this.connectViewContainer = connectViewContainer;
    this.connectedViewsContainer = connectedViewsContainer;
    this.lnrSmartContainer = lnrSmartContainer;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.connectViewContainer;
      View connectViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (connectViewContainer == null) {
        break missingId;
      }
      // The included layout is bound on its own, so its views are reached through
      // connectViewContainer.
      LayoutConnectViewBinding binding_connectViewContainer =
          LayoutConnectViewBinding.bind(connectViewContainer);

      id = R.id.connectedViewsContainer;
      View connectedViewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (connectedViewsContainer == null) {
        break missingId;
      }
      // The included layout is bound on its own, so its views are reached through
      // connectedViewsContainer.
      LayoutConnectedViewsBinding binding_connectedViewsContainer =
          LayoutConnectedViewsBinding.bind(connectedViewsContainer);

      id = R.id.lnrSmartContainer;
      View lnrSmartContainer = ViewBindings.findChildViewById(rootView, id);
      if (lnrSmartContainer == null) {
        break missingId;
      }
      // The included layout is bound on its own, so its views are reached through
      // lnrSmartContainer.
      LayoutSmartBinding binding_lnrSmartContainer = LayoutSmartBinding.bind(lnrSmartContainer);

      id = R.id.toolbarContainer;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // The included layout is bound on its own, so its views are reached through
      // toolbarContainer.
      LayoutToolbarBinding binding_toolbarContainer = LayoutToolbarBinding.bind(toolbarContainer);

      return new MainFragmentBinding((LinearLayout) rootView, binding_connectViewContainer,
          binding_connectedViewsContainer, binding_lnrSmartContainer, binding_toolbarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
