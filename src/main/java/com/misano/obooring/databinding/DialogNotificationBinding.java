/*
 * Binds the dialog_notification layout, a LinearLayout holding a LinearLayout named btnOkDialog
 * and two TextViews. It uses the same btnOkDialog, tvNotificationMsg and tvNotificationTitle ids
 * as DialogMessageBinding but has no btnCancelDialog. Its bind resolves these three in order and
 * throws on the first missing one.
 */
package com.misano.obooring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.obooring.R;

public final class DialogNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnOkDialog;

  @NonNull
  public final TextView tvNotificationMsg;

  @NonNull
  public final TextView tvNotificationTitle;

  /**
   * Private so that only bind, after its null checks, can create an instance.
   */
  private DialogNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnOkDialog, @NonNull TextView tvNotificationMsg,
      @NonNull TextView tvNotificationTitle) {
    this.rootView = rootView;
    this.btnOkDialog = btnOkDialog;
    this.tvNotificationMsg = tvNotificationMsg;
    this.tvNotificationTitle = tvNotificationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and the parent only lends layout params. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.btnOkDialog;
      LinearLayout btnOkDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnOkDialog == null) {
        break missingId;
      }

      id = R.id.tvNotificationMsg;
      TextView tvNotificationMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationMsg == null) {
        break missingId;
      }

      id = R.id.tvNotificationTitle;
      TextView tvNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for any other root type
      // even when all three children exist.
      return new DialogNotificationBinding((LinearLayout) rootView, btnOkDialog, tvNotificationMsg,
          tvNotificationTitle);
    }
    // If btnOkDialog is found but tvNotificationMsg is not, id still holds R.id.tvNotificationMsg
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
