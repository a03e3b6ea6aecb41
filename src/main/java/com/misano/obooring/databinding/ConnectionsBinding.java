/*
 * Holds the views of the connections layout, a RelativeLayout containing a RecyclerView, two
 * TextViews, a Switch and a nested RelativeLayout. inflate always routes through bind, which finds
 * the five children in order. It either builds the binding with all of them or throws on the first
 * absent one, so callers never get a partly filled instance.
 */
package com.misano.obooring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.obooring.R;

public final class ConnectionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView connectionRecyclerView;

  @NonNull
  public final TextView defaultAllowText;

  @NonNull
  public final TextView noserverActiveWarning;

  @NonNull
  public final Switch remoteRandom;

  @NonNull
  public final RelativeLayout switchBar;

  private ConnectionsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView connectionRecyclerView, @NonNull TextView defaultAllowText,
      @NonNull TextView noserverActiveWarning, @NonNull Switch remoteRandom,
      @NonNull RelativeLayout switchBar) {
    this.rootView = rootView;
    this.connectionRecyclerView = connectionRecyclerView;
    this.defaultAllowText = defaultAllowText;
    this.noserverActiveWarning = noserverActiveWarning;
    this.remoteRandom = remoteRandom;
    this.switchBar = switchBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is only used for layout params here. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.connections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the exception names the first
      // one in this list.
      id = R.id.connection_recycler_view;
      RecyclerView connectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (connectionRecyclerView == null) {
        break missingId;
      }

      id = R.id.default_allow_text;
      TextView defaultAllowText = ViewBindings.findChildViewById(rootView, id);
      if (defaultAllowText == null) {
        break missingId;
      }

      id = R.id.noserver_active_warning;
      TextView noserverActiveWarning = ViewBindings.findChildViewById(rootView, id);
      if (noserverActiveWarning == null) {
        break missingId;
      }

      id = R.id.remote_random;
      Switch remoteRandom = ViewBindings.findChildViewById(rootView, id);
      if (remoteRandom == null) {
        break missingId;
      }

      id = R.id.switchBar;
      RelativeLayout switchBar = ViewBindings.findChildViewById(rootView, id);
      if (switchBar == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root that is not a RelativeLayout throws
      // ClassCastException after all five lookups succeed.
      return new ConnectionsBinding((RelativeLayout) rootView, connectionRecyclerView,
          defaultAllowText, noserverActiveWarning, remoteRandom, switchBar);
    }
    // For example, if only switchBar is absent, the first four checks pass, id is left at
    // R.id.switchBar, and getResourceName turns it into the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
