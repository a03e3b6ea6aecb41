/*
 * Gives typed access to the views of the layout_time layout: a LinearLayout root holding a
 * Chronometer and five TextViews. The inflate overloads build the tree and pass its root to bind,
 * which checks each child by id and throws on the first one missing. The root is exposed both
 * through getRoot and as timeContainer, the same object.
 */
package com.misano.obooring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.obooring.R;

@SuppressWarnings("unused")
public final class LayoutTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final LinearLayout timeContainer;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvTimeSep1;

  @NonNull
  public final TextView tvTimeSep2;

  /**
   * Private; bind is the only caller, once every child is found.
   */
  private LayoutTimeBinding(@NonNull LinearLayout rootView, @NonNull Chronometer chronometer,
      @NonNull LinearLayout timeContainer, @NonNull TextView tvHour, @NonNull TextView tvMinute,
      @NonNull TextView tvSecond, @NonNull TextView tvTimeSep1, @NonNull TextView tvTimeSep2) {
    this.rootView = rootView;
    this.chronometer = chronometer;
    this.timeContainer = timeContainer;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvSecond = tvSecond;
    this.tvTimeSep1 = tvTimeSep1;
    this.tvTimeSep2 = tvTimeSep2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attachToRoot false makes the inflater return
    // the layout root for bind, and attaching is done on the next lines when asked.
    View root = inflater.inflate(R.layout.layout_time, parent, false);
    // Requires a non-null parent whenever true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimeBinding bind(@NonNull View rootView) {
    // Set to each id before its lookup, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.chronometer;
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      // The cast happens after the Chronometer is found, so a missing chronometer is reported
      // before a wrong root type would raise ClassCastException.
      LinearLayout timeContainer = (LinearLayout) rootView;

      id = R.id.tvHour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvMinute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tvTimeSep1;
      TextView tvTimeSep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSep1 == null) {
        break missingId;
      }

      id = R.id.tvTimeSep2;
      TextView tvTimeSep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSep2 == null) {
        break missingId;
      }

      return new LayoutTimeBinding((LinearLayout) rootView, chronometer, timeContainer, tvHour,
          tvMinute, tvSecond, tvTimeSep1, tvTimeSep2);
    }
    // Turns the failed id into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
