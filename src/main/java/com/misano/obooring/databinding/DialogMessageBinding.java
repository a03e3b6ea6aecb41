/*
 * Binds the dialog_message layout, a LinearLayout holding two TextViews and two LinearLayouts
 * named btnCancelDialog and btnOkDialog. Both inflate overloads lead to bind, which resolves the
 * four children by id in a fixed order. It constructs the binding only when all four exist;
 * otherwise it throws a NullPointerException naming the first missing id.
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

public final class DialogMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCancelDialog;

  @NonNull
  public final LinearLayout btnOkDialog;

  @NonNull
  public final TextView tvNotificationMsg;

  @NonNull
  public final TextView tvNotificationTitle;

  /**
   * Private; only bind calls it, once all four views are non-null.
   */
  private DialogMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCancelDialog, @NonNull LinearLayout btnOkDialog,
      @NonNull TextView tvNotificationMsg, @NonNull TextView tvNotificationTitle) {
    this.rootView = rootView;
    this.btnCancelDialog = btnCancelDialog;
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
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind receives it rather than the parent. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      // Order matters for error reporting: btnCancelDialog is checked first, then btnOkDialog,
      // tvNotificationMsg and tvNotificationTitle.
      id = R.id.btnCancelDialog;
      LinearLayout btnCancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelDialog == null) {
        break missingId;
      }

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

      return new DialogMessageBinding((LinearLayout) rootView, btnCancelDialog, btnOkDialog,
          tvNotificationMsg, tvNotificationTitle);
    }
    // For example, if only tvNotificationTitle is absent, three checks pass, id holds
    // R.id.tvNotificationTitle, and its resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
