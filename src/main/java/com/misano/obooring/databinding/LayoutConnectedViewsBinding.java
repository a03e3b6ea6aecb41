/*
 * Gives typed access to the views of the layout_connected_views layout: a ConstraintLayout root
 * and ten child views found by id. Both inflate overloads build the view tree and pass its root to
 * bind, which can also be called on a tree inflated elsewhere. bind looks the children up one by
 * one and throws on the first one missing, so any instance it returns has every field filled. The
 * root is held twice, as the private rootView returned by getRoot and as the public
 * connectedViewsContainer, and both refer to the same object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.obooring.R;

@SuppressWarnings("unused")
public final class LayoutConnectedViewsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object here and to connectedViewsContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout connectedViewsContainer;

  @NonNull
  public final ImageView ivConncetedProtocol;

  @NonNull
  public final ImageView ivConnectedServer;

  @NonNull
  public final LinearLayout lnrCountry;

  @NonNull
  public final LinearLayout lnrDownload;

  @NonNull
  public final LinearLayout lnrService;

  @NonNull
  public final LinearLayout lnrUpload;

  @NonNull
  public final TextView tvConncetedProtocol;

  @NonNull
  public final TextView tvConnectedDownload;

  @NonNull
  public final TextView tvConnectedServer;

  @NonNull
  public final TextView tvConnectedUpload;

  /**
   * Private so that instances come only from bind, after each required view has been found.
   */
  private LayoutConnectedViewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout connectedViewsContainer, @NonNull ImageView ivConncetedProtocol,
      @NonNull ImageView ivConnectedServer, @NonNull LinearLayout lnrCountry,
      @NonNull LinearLayout lnrDownload, @NonNull LinearLayout lnrService,
      @NonNull LinearLayout lnrUpload, @NonNull TextView tvConncetedProtocol,
      @NonNull TextView tvConnectedDownload, @NonNull TextView tvConnectedServer,
      @NonNull TextView tvConnectedUpload) {
    this.rootView = rootView;
    this.connectedViewsContainer = connectedViewsContainer;
    this.ivConncetedProtocol = ivConncetedProtocol;
    this.ivConnectedServer = ivConnectedServer;
    this.lnrCountry = lnrCountry;
    this.lnrDownload = lnrDownload;
    this.lnrService = lnrService;
    this.lnrUpload = lnrUpload;
    this.tvConncetedProtocol = tvConncetedProtocol;
    this.tvConnectedDownload = tvConnectedDownload;
    this.tvConnectedServer = tvConnectedServer;
    this.tvConnectedUpload = tvConnectedUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConnectedViewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConnectedViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent, if given, still shapes the root's layout
    // params, and the inflater then returns the layout's own root instead of the parent, which is
    // the view bind expects.
    View root = inflater.inflate(R.layout.layout_connected_views, parent, false);
    // Passing true requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConnectedViewsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup yields null and the block is left, id still names
    // the view that was not found.
    int id;
    missingId: {
      // The layout root is itself the container; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      ConstraintLayout connectedViewsContainer = (ConstraintLayout) rootView;

      // Lookups run in this fixed order and stop at the first null; for example, if
      // ivConnectedServer is absent, id ends as R.id.ivConnectedServer and lnrCountry and later
      // views are never searched.
      id = R.id.ivConncetedProtocol;
      ImageView ivConncetedProtocol = ViewBindings.findChildViewById(rootView, id);
      if (ivConncetedProtocol == null) {
        break missingId;
      }

      id = R.id.ivConnectedServer;
      ImageView ivConnectedServer = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectedServer == null) {
        break missingId;
      }

      id = R.id.lnrCountry;
      LinearLayout lnrCountry = ViewBindings.findChildViewById(rootView, id);
      if (lnrCountry == null) {
        break missingId;
      }

      id = R.id.lnrDownload;
      LinearLayout lnrDownload = ViewBindings.findChildViewById(rootView, id);
      if (lnrDownload == null) {
        break missingId;
      }

      id = R.id.lnrService;
      LinearLayout lnrService = ViewBindings.findChildViewById(rootView, id);
      if (lnrService == null) {
        break missingId;
      }

      id = R.id.lnrUpload;
      LinearLayout lnrUpload = ViewBindings.findChildViewById(rootView, id);
      if (lnrUpload == null) {
        break missingId;
      }

      id = R.id.tvConncetedProtocol;
      TextView tvConncetedProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvConncetedProtocol == null) {
        break missingId;
      }

      id = R.id.tvConnectedDownload;
      TextView tvConnectedDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectedDownload == null) {
        break missingId;
      }

      id = R.id.tvConnectedServer;
      TextView tvConnectedServer = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectedServer == null) {
        break missingId;
      }

      id = R.id.tvConnectedUpload;
      TextView tvConnectedUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectedUpload == null) {
        break missingId;
      }

      return new LayoutConnectedViewsBinding((ConstraintLayout) rootView, connectedViewsContainer,
          ivConncetedProtocol, ivConnectedServer, lnrCountry, lnrDownload, lnrService, lnrUpload,
          tvConncetedProtocol, tvConnectedDownload, tvConnectedServer, tvConnectedUpload);
    }
    // Reached only by a break; getResourceName turns the numeric id into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
