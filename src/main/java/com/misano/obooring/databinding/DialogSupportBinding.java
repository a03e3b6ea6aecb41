/*
 * Holds typed references to the six views of the dialog_support layout, which sit under a
 * ConstraintLayout root. Both inflate overloads inflate the layout and then call bind, and a
 * caller may also pass an already inflated view to bind directly. bind looks up each child by ID
 * and either builds the holder or throws, naming the first ID it could not find. Every field is
 * final, so one holder stays tied to the single view tree it was built from.
 */
package com.misano.obooring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.obooring.R;

public final class DialogSupportBinding implements ViewBinding {
  /**
   * The inflated root. getRoot returns it as its concrete ConstraintLayout type, so callers need
   * no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton imgEmail;

  @NonNull
  public final AppCompatImageView imgTelegram;

  @NonNull
  public final RelativeLayout rlEmail;

  @NonNull
  public final RelativeLayout rlTelegram;

  @NonNull
  public final TextView tvSupportEmail;

  @NonNull
  public final TextView tvSupportTelegram;

  private DialogSupportBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton imgEmail,
      @NonNull AppCompatImageView imgTelegram, @NonNull RelativeLayout rlEmail,
      @NonNull RelativeLayout rlTelegram, @NonNull TextView tvSupportEmail,
      @NonNull TextView tvSupportTelegram) {
    this.rootView = rootView;
    this.imgEmail = imgEmail;
    this.imgTelegram = imgTelegram;
    this.rlEmail = rlEmail;
    this.rlTelegram = rlTelegram;
    this.tvSupportEmail = tvSupportEmail;
    this.tvSupportTelegram = tvSupportTelegram;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach. The root therefore gets no layout params from a
    // container and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build matching layout params for the root.
    // Attaching is a separate step below, so a true attachToParent with a null parent fails with a
    // NullPointerException in addView.
    View root = inflater.inflate(R.layout.dialog_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSupportBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so a break out of this labeled block leaves id
    // holding the view that was not found. Lookups run in field order, so when several views are
    // missing only the first in this order is reported.
    missingId: {
      id = R.id.imgEmail;
      ImageButton imgEmail = ViewBindings.findChildViewById(rootView, id);
      if (imgEmail == null) {
        break missingId;
      }

      id = R.id.imgTelegram;
      AppCompatImageView imgTelegram = ViewBindings.findChildViewById(rootView, id);
      if (imgTelegram == null) {
        break missingId;
      }

      id = R.id.rl_email;
      RelativeLayout rlEmail = ViewBindings.findChildViewById(rootView, id);
      if (rlEmail == null) {
        break missingId;
      }

      id = R.id.rl_telegram;
      RelativeLayout rlTelegram = ViewBindings.findChildViewById(rootView, id);
      if (rlTelegram == null) {
        break missingId;
      }

      id = R.id.tv_support_email;
      TextView tvSupportEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportEmail == null) {
        break missingId;
      }

      id = R.id.tv_support_telegram;
      TextView tvSupportTelegram = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportTelegram == null) {
        break missingId;
      }

      // The root is cast only after all six children are found. A root of another type therefore
      // raises a ClassCastException only when every ID is present.
      return new DialogSupportBinding((ConstraintLayout) rootView, imgEmail, imgTelegram, rlEmail,
          rlTelegram, tvSupportEmail, tvSupportTelegram);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so a missing imgEmail
    // is reported by its resource name rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
