/*
 * Gives typed access to the dialog_update layout and to nine views found under its LinearLayout
 * root by ID: an image, two LinearLayouts, a seek bar and five text views. Both inflate overloads
 * inflate the layout detached and end in bind, and a caller may also call bind on a view it
 * inflated itself. bind checks the children in a fixed order and throws on the first absent one,
 * so it returns a holder only when every field is set to a found view.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.obooring.R;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as the root. bind fills it by casting rootView, not by an ID lookup.
   */
  @NonNull
  public final LinearLayout dialogContainer;

  @NonNull
  public final ImageView ivLogoUpdate;

  @NonNull
  public final LinearLayout lnrDownloadLater;

  @NonNull
  public final LinearLayout lnrDownloadUpdate;

  /**
   * Declared as AppCompatSeekBar, so the view with this ID must be that type or a subclass.
   * Otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatSeekBar progressView;

  @NonNull
  public final TextView tvAppNameUpdate;

  @NonNull
  public final TextView tvAppVersionUpdate;

  @NonNull
  public final TextView tvChangesLabel;

  @NonNull
  public final TextView tvChangesUpdate;

  @NonNull
  public final TextView tvTitleFilterDialog;

  private DialogUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogContainer, @NonNull ImageView ivLogoUpdate,
      @NonNull LinearLayout lnrDownloadLater, @NonNull LinearLayout lnrDownloadUpdate,
      @NonNull AppCompatSeekBar progressView, @NonNull TextView tvAppNameUpdate,
      @NonNull TextView tvAppVersionUpdate, @NonNull TextView tvChangesLabel,
      @NonNull TextView tvChangesUpdate, @NonNull TextView tvTitleFilterDialog) {
    this.rootView = rootView;
    this.dialogContainer = dialogContainer;
    this.ivLogoUpdate = ivLogoUpdate;
    this.lnrDownloadLater = lnrDownloadLater;
    this.lnrDownloadUpdate = lnrDownloadUpdate;
    this.progressView = progressView;
    this.tvAppNameUpdate = tvAppNameUpdate;
    this.tvAppVersionUpdate = tvAppVersionUpdate;
    this.tvChangesLabel = tvChangesLabel;
    this.tvChangesUpdate = tvChangesUpdate;
    this.tvTitleFilterDialog = tvTitleFilterDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: the root stays detached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent.
    // The optional addView below then attaches it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a LinearLayout therefore fails with a
      // ClassCastException even if every child ID is present.
      LinearLayout dialogContainer = (LinearLayout) rootView;

      // From here each lookup first records its ID, so breaking out of missingId leaves id naming
      // the view that was not found. The order of the lookups decides which ID is reported when
      // several are absent.
      id = R.id.ivLogoUpdate;
      ImageView ivLogoUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoUpdate == null) {
        break missingId;
      }

      id = R.id.lnrDownloadLater;
      LinearLayout lnrDownloadLater = ViewBindings.findChildViewById(rootView, id);
      if (lnrDownloadLater == null) {
        break missingId;
      }

      id = R.id.lnrDownloadUpdate;
      LinearLayout lnrDownloadUpdate = ViewBindings.findChildViewById(rootView, id);
      if (lnrDownloadUpdate == null) {
        break missingId;
      }

      id = R.id.progressView;
      AppCompatSeekBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tvAppNameUpdate;
      TextView tvAppNameUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvAppNameUpdate == null) {
        break missingId;
      }

      id = R.id.tvAppVersionUpdate;
      TextView tvAppVersionUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersionUpdate == null) {
        break missingId;
      }

      id = R.id.tvChangesLabel;
      TextView tvChangesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvChangesLabel == null) {
        break missingId;
      }

      id = R.id.tvChangesUpdate;
      TextView tvChangesUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvChangesUpdate == null) {
        break missingId;
      }

      id = R.id.tvTitleFilterDialog;
      TextView tvTitleFilterDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFilterDialog == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as dialogContainer, so getRoot() and
      // dialogContainer return the same view.
      return new DialogUpdateBinding((LinearLayout) rootView, dialogContainer, ivLogoUpdate,
          lnrDownloadLater, lnrDownloadUpdate, progressView, tvAppNameUpdate, tvAppVersionUpdate,
          tvChangesLabel, tvChangesUpdate, tvTitleFilterDialog);
    }
    // The message ends with the resource name from getResourceName, so the failure names the
    // layout entry rather than its number. It is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
