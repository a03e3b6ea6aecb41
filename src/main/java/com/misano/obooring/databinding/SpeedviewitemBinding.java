/*
 * Binds the speedviewitem layout, a RelativeLayout holding four TextViews, to typed final fields.
 * Both inflate overloads create the view tree and hand its root to bind. bind looks up each child
 * by id in a fixed order and constructs the binding only when all four are found. Otherwise it
 * throws naming the first id that was absent.
 */
package com.misano.obooring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.obooring.R;

public final class SpeedviewitemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView blocksintime;

  @NonNull
  public final TextView blocksize;

  @NonNull
  public final TextView ciphername;

  @NonNull
  public final TextView speed;

  private SpeedviewitemBinding(@NonNull RelativeLayout rootView, @NonNull TextView blocksintime,
      @NonNull TextView blocksize, @NonNull TextView ciphername, @NonNull TextView speed) {
    this.rootView = rootView;
    this.blocksintime = blocksintime;
    this.blocksize = blocksize;
    this.ciphername = ciphername;
    this.speed = speed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeedviewitemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters from, so the root's
    // layout_* attributes are not applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedviewitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated RelativeLayout rather than parent,
    // while parent still shapes its layout parameters. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.speedviewitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedviewitemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run blocksintime, blocksize, ciphername, speed. If both blocksize and speed are
      // absent, only blocksize is reported, because the block is left at the first failure.
      id = R.id.blocksintime;
      TextView blocksintime = ViewBindings.findChildViewById(rootView, id);
      if (blocksintime == null) {
        break missingId;
      }

      id = R.id.blocksize;
      TextView blocksize = ViewBindings.findChildViewById(rootView, id);
      if (blocksize == null) {
        break missingId;
      }

      id = R.id.ciphername;
      TextView ciphername = ViewBindings.findChildViewById(rootView, id);
      if (ciphername == null) {
        break missingId;
      }

      id = R.id.speed;
      TextView speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      // The root cast happens only after every child is found. A layout whose root is not a
      // RelativeLayout throws ClassCastException instead of the missing-view error.
      return new SpeedviewitemBinding((RelativeLayout) rootView, blocksintime, blocksize,
          ciphername, speed);
    }
    // id still holds the last value assigned before the break. getResourceName turns it into a
    // name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
