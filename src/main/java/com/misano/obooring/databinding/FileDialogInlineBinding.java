/*
 * Gives typed access to the file_dialog_inline layout: a LinearLayout root and one EditText found
 * by the inlineFileData ID. The inflate overloads inflate it unattached, attach it when asked, and
 * hand the root to bind. bind fails with a NullPointerException naming the ID if the EditText is
 * absent.
 */
package com.misano.obooring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.obooring.R;

public final class FileDialogInlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as EditText, so the view with this ID must be an EditText or a subclass. Otherwise
   * bind fails with a ClassCastException at the lookup.
   */
  @NonNull
  public final EditText inlineFileData;

  private FileDialogInlineBinding(@NonNull LinearLayout rootView,
      @NonNull EditText inlineFileData) {
    this.rootView = rootView;
    this.inlineFileData = inlineFileData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileDialogInlineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller adds the returned root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileDialogInlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.file_dialog_inline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileDialogInlineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is stored before the lookup so the error path after the labeled block can report it by
      // name.
      id = R.id.inlineFileData;
      EditText inlineFileData = ViewBindings.findChildViewById(rootView, id);
      if (inlineFileData == null) {
        break missingId;
      }

      return new FileDialogInlineBinding((LinearLayout) rootView, inlineFileData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
