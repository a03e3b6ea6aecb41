/*
 * Inflates or wraps the protocol_item layout and keeps typed references to a check-mark image, a
 * round icon and a name label under a LinearLayout root. Inflate always goes through bind. Bind
 * resolves the three children in order and throws on the first that is missing, so the fields of a
 * built binding are never null.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProtocolItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final TextView tvName;

  private ProtocolItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChecked,
      @NonNull CircleImageView ivIcon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProtocolItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProtocolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The row is added to it only if attachToParent
    // is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.protocol_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProtocolItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    // The checks run ivChecked, then ivIcon, then tvName. For example, if only tvName is absent,
    // the first two succeed and the error names tvName.
    missingId: {
      id = R.id.ivChecked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      // The found view is assigned to CircleImageView from the circleimageview library. A plain
      // ImageView with this id would fail with ClassCastException instead of the missing-view
      // error.
      CircleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast only after every child has been found. A root that is not a LinearLayout
      // therefore fails with ClassCastException at this step.
      return new ProtocolItemBinding((LinearLayout) rootView, ivChecked, ivIcon, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
