/*
 * Wraps the layout_connect_view layout, exposing its connect icon, nested containers, pulse view,
 * label and an embedded time section. The inflate methods build the tree and pass its root to
 * bind, which looks up each required child in order, wraps the time container in its own
 * LayoutTimeBinding, and constructs the result only if nothing was missing. The root is exposed a
 * second time as connectViewContainer. A missing child ends binding with an exception that names
 * it.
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

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

public final class LayoutConnectViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root; bind assigns it by cast.
   */
  @NonNull
  public final LinearLayout connectViewContainer;

  @NonNull
  public final ImageView ivConnectIcon;

  @NonNull
  public final ConstraintLayout lnrConnect;

  @NonNull
  public final LinearLayout lnrConnectCircle;

  @NonNull
  public final LinearLayout lnrConnectCircleView;

  @NonNull
  public final PulsatorLayout pulseView;

  /**
   * Holds a binding for an included layout rather than a plain view, so its children are reached
   * through this object.
   */
  @NonNull
  public final LayoutTimeBinding timeContainer;

  @NonNull
  public final TextView tvConnectLabel;

  private LayoutConnectViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout connectViewContainer, @NonNull ImageView ivConnectIcon,
      @NonNull ConstraintLayout lnrConnect, @NonNull LinearLayout lnrConnectCircle,
      @NonNull LinearLayout lnrConnectCircleView, @NonNull PulsatorLayout pulseView,
      @NonNull LayoutTimeBinding timeContainer, @NonNull TextView tvConnectLabel) {
    this.rootView = rootView;
    this.connectViewContainer = connectViewContainer;
    this.ivConnectIcon = ivConnectIcon;
    this.lnrConnect = lnrConnect;
    this.lnrConnectCircle = lnrConnectCircle;
    this.lnrConnectCircleView = lnrConnectCircleView;
    this.pulseView = pulseView;
    this.timeContainer = timeContainer;
    this.tvConnectLabel = tvConnectLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConnectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConnectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the branch below, not to the inflater.
    View root = inflater.inflate(R.layout.layout_connect_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConnectViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by cast because findChildViewById only searches children; throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout connectViewContainer = (LinearLayout) rootView;

      id = R.id.ivConnectIcon;
      ImageView ivConnectIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectIcon == null) {
        break missingId;
      }

      id = R.id.lnrConnect;
      ConstraintLayout lnrConnect = ViewBindings.findChildViewById(rootView, id);
      if (lnrConnect == null) {
        break missingId;
      }

      id = R.id.lnrConnectCircle;
      LinearLayout lnrConnectCircle = ViewBindings.findChildViewById(rootView, id);
      if (lnrConnectCircle == null) {
        break missingId;
      }

      id = R.id.lnrConnectCircleView;
      LinearLayout lnrConnectCircleView = ViewBindings.findChildViewById(rootView, id);
      if (lnrConnectCircleView == null) {
        break missingId;
      }

      id = R.id.pulseView;
      PulsatorLayout pulseView = ViewBindings.findChildViewById(rootView, id);
      if (pulseView == null) {
        break missingId;
      }

      id = R.id.timeContainer;
      // Looked up as a plain View because only its presence is checked here; its contents are
      // bound on the next step.
      View timeContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeContainer == null) {
        break missingId;
      }
      // Runs after the null check, so LayoutTimeBinding.bind always receives a found view.
      LayoutTimeBinding binding_timeContainer = LayoutTimeBinding.bind(timeContainer);

      id = R.id.tvConnectLabel;
      TextView tvConnectLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectLabel == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the nested binding replaces the raw time
      // container view.
      return new LayoutConnectViewBinding((LinearLayout) rootView, connectViewContainer,
          ivConnectIcon, lnrConnect, lnrConnectCircle, lnrConnectCircleView, pulseView,
          binding_timeContainer, tvConnectLabel);
    }
    // Example: if pulseView is absent, id is R.id.pulseView at the break and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
