/*
 * Binds the country_item layout, a LinearLayout row holding images, a name and ping text. bind
 * finds seven children by id in order and throws on the first missing one. lnrCountryContainer is
 * not looked up but is the root itself, so that field and getRoot return the same LinearLayout.
 * The constructor is called only from bind, which keeps every field non-null.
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

public final class CountryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrowCountry;

  @NonNull
  public final ImageView ivChecked;

  /**
   * Typed as the library's CircleImageView, so the layout element with this id must be of that
   * class for the assignment in bind to hold.
   */
  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final ImageView ivPing;

  /**
   * Same object as rootView; bind assigns it by casting the root.
   */
  @NonNull
  public final LinearLayout lnrCountryContainer;

  @NonNull
  public final LinearLayout lnrPing;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPing;

  private CountryItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrowCountry,
      @NonNull ImageView ivChecked, @NonNull CircleImageView ivIcon, @NonNull ImageView ivPing,
      @NonNull LinearLayout lnrCountryContainer, @NonNull LinearLayout lnrPing,
      @NonNull TextView tvName, @NonNull TextView tvPing) {
    this.rootView = rootView;
    this.ivArrowCountry = ivArrowCountry;
    this.ivChecked = ivChecked;
    this.ivIcon = ivIcon;
    this.ivPing = ivPing;
    this.lnrCountryContainer = lnrCountryContainer;
    this.lnrPing = lnrPing;
    this.tvName = tvName;
    this.tvPing = tvPing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the inflated row rather than the parent. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.country_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.ivArrowCountry;
      ImageView ivArrowCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowCountry == null) {
        break missingId;
      }

      id = R.id.ivChecked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      CircleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivPing;
      ImageView ivPing = ViewBindings.findChildViewById(rootView, id);
      if (ivPing == null) {
        break missingId;
      }

      // There is no null check or id update here because the root is cast directly. A failed
      // lookup after this still reports its own id, and a root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout lnrCountryContainer = (LinearLayout) rootView;

      id = R.id.lnrPing;
      LinearLayout lnrPing = ViewBindings.findChildViewById(rootView, id);
      if (lnrPing == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPing;
      TextView tvPing = ViewBindings.findChildViewById(rootView, id);
      if (tvPing == null) {
        break missingId;
      }

      return new CountryItemBinding((LinearLayout) rootView, ivArrowCountry, ivChecked, ivIcon,
          ivPing, lnrCountryContainer, lnrPing, tvName, tvPing);
    }
    // For example, if the four image lookups pass but lnrPing is absent, id was last set to
    // R.id.lnrPing and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
