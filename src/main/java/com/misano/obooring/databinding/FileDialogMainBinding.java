/*
 * Exposes the views of the file_dialog_main layout: a RelativeLayout root holding a checkbox, two
 * buttons, a list with its empty text, a path text and a LinearLayout. Some children use the app's
 * own IDs and others the platform IDs android.R.id.list and android.R.id.empty, the pair Android
 * list screens use for a list and for the view shown when it has no items. The inflate overloads
 * inflate detached, optionally attach, and call bind. bind checks seven children in order and
 * throws on the first missing one.
 */
package com.misano.obooring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.obooring.R;

public final class FileDialogMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox doinline;

  @NonNull
  public final TextView empty;

  @NonNull
  public final Button fdButtonSelect;

  @NonNull
  public final Button fdClear;

  @NonNull
  public final LinearLayout fdLinearLayoutList;

  @NonNull
  public final ListView list;

  @NonNull
  public final TextView path;

  /**
   * Holds the root itself: bind casts rootView into it, so it and getRoot() return the same view.
   */
  @NonNull
  public final RelativeLayout relativeLayout01;

  private FileDialogMainBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox doinline,
      @NonNull TextView empty, @NonNull Button fdButtonSelect, @NonNull Button fdClear,
      @NonNull LinearLayout fdLinearLayoutList, @NonNull ListView list, @NonNull TextView path,
      @NonNull RelativeLayout relativeLayout01) {
    this.rootView = rootView;
    this.doinline = doinline;
    this.empty = empty;
    this.fdButtonSelect = fdButtonSelect;
    this.fdClear = fdClear;
    this.fdLinearLayoutList = fdLinearLayoutList;
    this.list = list;
    this.path = path;
    this.relativeLayout01 = relativeLayout01;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileDialogMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileDialogMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Adding the root is left to the check below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.file_dialog_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileDialogMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup so that, on a break, it names the missing view. The
      // lookups run in the order doinline, empty, fdButtonSelect, fdClear, fdLinearLayoutList,
      // list, path.
      id = R.id.doinline;
      CheckBox doinline = ViewBindings.findChildViewById(rootView, id);
      if (doinline == null) {
        break missingId;
      }

      // A platform ID rather than the app's R, so the layout must use android:id/empty, and a
      // missing view is reported under the android package name.
      id = android.R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.fdButtonSelect;
      Button fdButtonSelect = ViewBindings.findChildViewById(rootView, id);
      if (fdButtonSelect == null) {
        break missingId;
      }

      id = R.id.fdClear;
      Button fdClear = ViewBindings.findChildViewById(rootView, id);
      if (fdClear == null) {
        break missingId;
      }

      id = R.id.fdLinearLayoutList;
      LinearLayout fdLinearLayoutList = ViewBindings.findChildViewById(rootView, id);
      if (fdLinearLayoutList == null) {
        break missingId;
      }

      // Also a platform ID. Because ListView is the declared type, the view with android:id/list
      // must be a ListView or a subclass.
      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.path;
      TextView path = ViewBindings.findChildViewById(rootView, id);
      if (path == null) {
        break missingId;
      }

      // Cast after all seven lookups, so a root that is not a RelativeLayout raises a
      // ClassCastException only once every child is present.
      RelativeLayout relativeLayout01 = (RelativeLayout) rootView;

      return new FileDialogMainBinding((RelativeLayout) rootView, doinline, empty, fdButtonSelect,
          fdClear, fdLinearLayoutList, list, path, relativeLayout01);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
