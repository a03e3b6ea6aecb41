/*
 * Gives typed access to the views of the layout_smart layout, whose root is a LinearLayout. The
 * inflate overloads create the tree and hand it to bind, which can also bind a tree inflated
 * elsewhere. bind finds ten children by id in a fixed order, throwing on the first one absent, and
 * uses the root itself as lnrSmartContainer, so that field and getRoot return the same object.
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

@SuppressWarnings("unused")
public final class LayoutSmartBinding implements ViewBinding {
  /**
   * Same object as lnrSmartContainer; exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrowSmartLocation;

  @NonNull
  public final ImageView ivArrowSmartPlus;

  @NonNull
  public final ImageView ivProtocol;

  @NonNull
  public final ImageView ivProtocolSmart;

  @NonNull
  public final ImageView ivServer;

  @NonNull
  public final ImageView ivServerSmart;

  @NonNull
  public final LinearLayout lnrSmartContainer;

  @NonNull
  public final LinearLayout lnrSmartLocation;

  @NonNull
  public final LinearLayout lnrSmartPlus;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvServer;

  /**
   * Only bind calls this, after all ten child views have been resolved.
   */
  private LayoutSmartBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrowSmartLocation, @NonNull ImageView ivArrowSmartPlus,
      @NonNull ImageView ivProtocol, @NonNull ImageView ivProtocolSmart, @NonNull ImageView ivServer,
      @NonNull ImageView ivServerSmart, @NonNull LinearLayout lnrSmartContainer,
      @NonNull LinearLayout lnrSmartLocation, @NonNull LinearLayout lnrSmartPlus,
      @NonNull TextView tvProtocol, @NonNull TextView tvServer) {
    this.rootView = rootView;
    this.ivArrowSmartLocation = ivArrowSmartLocation;
    this.ivArrowSmartPlus = ivArrowSmartPlus;
    this.ivProtocol = ivProtocol;
    this.ivProtocolSmart = ivProtocolSmart;
    this.ivServer = ivServer;
    this.ivServerSmart = ivServerSmart;
    this.lnrSmartContainer = lnrSmartContainer;
    this.lnrSmartLocation = lnrSmartLocation;
    this.lnrSmartPlus = lnrSmartPlus;
    this.tvProtocol = tvProtocol;
    this.tvServer = tvServer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSmartBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and leaves the result detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root itself, which
    // bind needs; the parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_smart, parent, false);
    // A parent must be supplied when this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSmartBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so that a break leaves it naming the first missing view.
    int id;
    missingId: {
      // The six ImageView lookups come first; if, say, ivProtocol is absent, the block exits with
      // id set to R.id.ivProtocol and the root cast below never runs.
      id = R.id.ivArrowSmartLocation;
      ImageView ivArrowSmartLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowSmartLocation == null) {
        break missingId;
      }

      id = R.id.ivArrowSmartPlus;
      ImageView ivArrowSmartPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowSmartPlus == null) {
        break missingId;
      }

      id = R.id.ivProtocol;
      ImageView ivProtocol = ViewBindings.findChildViewById(rootView, id);
      if (ivProtocol == null) {
        break missingId;
      }

      id = R.id.ivProtocolSmart;
      ImageView ivProtocolSmart = ViewBindings.findChildViewById(rootView, id);
      if (ivProtocolSmart == null) {
        break missingId;
      }

      id = R.id.ivServer;
      ImageView ivServer = ViewBindings.findChildViewById(rootView, id);
      if (ivServer == null) {
        break missingId;
      }

      id = R.id.ivServerSmart;
      ImageView ivServerSmart = ViewBindings.findChildViewById(rootView, id);
      if (ivServerSmart == null) {
        break missingId;
      }

      // The root is the container; this cast only runs once all six images are found, and throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout lnrSmartContainer = (LinearLayout) rootView;

      id = R.id.lnrSmartLocation;
      LinearLayout lnrSmartLocation = ViewBindings.findChildViewById(rootView, id);
      if (lnrSmartLocation == null) {
        break missingId;
      }

      id = R.id.lnrSmartPlus;
      LinearLayout lnrSmartPlus = ViewBindings.findChildViewById(rootView, id);
      if (lnrSmartPlus == null) {
        break missingId;
      }

      id = R.id.tvProtocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tvServer;
      TextView tvServer = ViewBindings.findChildViewById(rootView, id);
      if (tvServer == null) {
        break missingId;
      }

      return new LayoutSmartBinding((LinearLayout) rootView, ivArrowSmartLocation, ivArrowSmartPlus,
          ivProtocol, ivProtocolSmart, ivServer, ivServerSmart, lnrSmartContainer,
          lnrSmartLocation, lnrSmartPlus, tvProtocol, tvServer);
    }
    // Only reached by a break; the message carries the readable resource name of the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
