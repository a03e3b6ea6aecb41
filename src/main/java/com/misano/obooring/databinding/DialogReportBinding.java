/*
 * Binds the dialog_report layout, a LinearLayout with an AppCompatButton, an ImageView and an
 * EditText. inflate feeds the new view to bind, which looks up the three children by id in order.
 * It builds the binding only when all are present and otherwise throws a NullPointerException
 * carrying the first missing id's resource name.
 */
package com.misano.obooring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.obooring.R;

public final class DialogReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmitReport;

  @NonNull
  public final ImageView imgCancelReport;

  @NonNull
  public final EditText inputIssue;

  /**
   * Reached only from bind, so every field it sets has been null-checked.
   */
  private DialogReportBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSubmitReport, @NonNull ImageView imgCancelReport,
      @NonNull EditText inputIssue) {
    this.rootView = rootView;
    this.btnSubmitReport = btnSubmitReport;
    this.imgCancelReport = imgCancelReport;
    this.inputIssue = inputIssue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the layout's own root reaches bind. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      // btn_submit_report is checked first, so if it and input_issue are both absent, the
      // exception names btn_submit_report.
      id = R.id.btn_submit_report;
      AppCompatButton btnSubmitReport = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitReport == null) {
        break missingId;
      }

      id = R.id.img_cancel_report;
      ImageView imgCancelReport = ViewBindings.findChildViewById(rootView, id);
      if (imgCancelReport == null) {
        break missingId;
      }

      id = R.id.input_issue;
      EditText inputIssue = ViewBindings.findChildViewById(rootView, id);
      if (inputIssue == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new DialogReportBinding((LinearLayout) rootView, btnSubmitReport, imgCancelReport,
          inputIssue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
