/*
 * Binds tls_layout, a LinearLayout form made of four EditTexts, eight LinearLayouts l1 to l8 and
 * four Spinners. Both inflate overloads create the root and pass it to bind. bind resolves all
 * sixteen children by id in a fixed order and constructs the binding only if every one exists.
 * Otherwise it throws naming the first id it could not find. Fields are final and set once by the
 * private constructor.
 */
package com.misano.obooring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.obooring.R;

public final class TlsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPublicKey;

  @NonNull
  public final EditText etShortId;

  @NonNull
  public final EditText etSni;

  @NonNull
  public final EditText etSpiderX;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final LinearLayout l2;

  @NonNull
  public final LinearLayout l3;

  @NonNull
  public final LinearLayout l4;

  @NonNull
  public final LinearLayout l5;

  @NonNull
  public final LinearLayout l6;

  @NonNull
  public final LinearLayout l7;

  @NonNull
  public final LinearLayout l8;

  @NonNull
  public final Spinner spAllowInsecure;

  @NonNull
  public final Spinner spStreamAlpn;

  @NonNull
  public final Spinner spStreamFingerprint;

  @NonNull
  public final Spinner spStreamSecurity;

  /**
   * Arguments are assigned positionally. The four EditTexts, the eight LinearLayouts and the four
   * Spinners each share a type, so swapping two of the same type, for example l3 and l4, still
   * compiles but binds the wrong views.
   */
  private TlsLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText etPublicKey,
      @NonNull EditText etShortId, @NonNull EditText etSni, @NonNull EditText etSpiderX,
      @NonNull LinearLayout l1, @NonNull LinearLayout l2, @NonNull LinearLayout l3,
      @NonNull LinearLayout l4, @NonNull LinearLayout l5, @NonNull LinearLayout l6,
      @NonNull LinearLayout l7, @NonNull LinearLayout l8, @NonNull Spinner spAllowInsecure,
      @NonNull Spinner spStreamAlpn, @NonNull Spinner spStreamFingerprint,
      @NonNull Spinner spStreamSecurity) {
    this.rootView = rootView;
    this.etPublicKey = etPublicKey;
    this.etShortId = etShortId;
    this.etSni = etSni;
    this.etSpiderX = etSpiderX;
    this.l1 = l1;
    this.l2 = l2;
    this.l3 = l3;
    this.l4 = l4;
    this.l5 = l5;
    this.l6 = l6;
    this.l7 = l7;
    this.l8 = l8;
    this.spAllowInsecure = spAllowInsecure;
    this.spStreamAlpn = spStreamAlpn;
    this.spStreamFingerprint = spStreamFingerprint;
    this.spStreamSecurity = spStreamSecurity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TlsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout_* attributes unresolved until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TlsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so it returns the tls_layout root rather than parent,
    // while parent still supplies layout parameters. Attaching happens below only on request, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.tls_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TlsLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow the field order: et_public_key, et_short_id, et_sni, et_spider_x, l1
      // through l8, then the four Spinners. With both et_sni and l2 absent, the exception names
      // et_sni, because the block is left at the first gap.
      id = R.id.et_public_key;
      EditText etPublicKey = ViewBindings.findChildViewById(rootView, id);
      if (etPublicKey == null) {
        break missingId;
      }

      id = R.id.et_short_id;
      EditText etShortId = ViewBindings.findChildViewById(rootView, id);
      if (etShortId == null) {
        break missingId;
      }

      id = R.id.et_sni;
      EditText etSni = ViewBindings.findChildViewById(rootView, id);
      if (etSni == null) {
        break missingId;
      }

      id = R.id.et_spider_x;
      EditText etSpiderX = ViewBindings.findChildViewById(rootView, id);
      if (etSpiderX == null) {
        break missingId;
      }

      // l1 to l8 share a type and differ only by id, so each lookup must use the id matching its
      // field. If the ids were crossed, bind would not fail; the wrong layout would simply be
      // bound.
      id = R.id.l1;
      LinearLayout l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.l2;
      LinearLayout l2 = ViewBindings.findChildViewById(rootView, id);
      if (l2 == null) {
        break missingId;
      }

      id = R.id.l3;
      LinearLayout l3 = ViewBindings.findChildViewById(rootView, id);
      if (l3 == null) {
        break missingId;
      }

      id = R.id.l4;
      LinearLayout l4 = ViewBindings.findChildViewById(rootView, id);
      if (l4 == null) {
        break missingId;
      }

      id = R.id.l5;
      LinearLayout l5 = ViewBindings.findChildViewById(rootView, id);
      if (l5 == null) {
        break missingId;
      }

      id = R.id.l6;
      LinearLayout l6 = ViewBindings.findChildViewById(rootView, id);
      if (l6 == null) {
        break missingId;
      }

      id = R.id.l7;
      LinearLayout l7 = ViewBindings.findChildViewById(rootView, id);
      if (l7 == null) {
        break missingId;
      }

      id = R.id.l8;
      LinearLayout l8 = ViewBindings.findChildViewById(rootView, id);
      if (l8 == null) {
        break missingId;
      }

      // The resource ids use underscores while the fields use camel case. Each field's lookup
      // depends only on its R.id constant here, not on its name.
      id = R.id.sp_allow_insecure;
      Spinner spAllowInsecure = ViewBindings.findChildViewById(rootView, id);
      if (spAllowInsecure == null) {
        break missingId;
      }

      id = R.id.sp_stream_alpn;
      Spinner spStreamAlpn = ViewBindings.findChildViewById(rootView, id);
      if (spStreamAlpn == null) {
        break missingId;
      }

      id = R.id.sp_stream_fingerprint;
      Spinner spStreamFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (spStreamFingerprint == null) {
        break missingId;
      }

      id = R.id.sp_stream_security;
      Spinner spStreamSecurity = ViewBindings.findChildViewById(rootView, id);
      if (spStreamSecurity == null) {
        break missingId;
      }

      // The root is cast only after all sixteen lookups succeed. A non-LinearLayout root therefore
      // throws ClassCastException rather than the missing-view error.
      return new TlsLayoutBinding((LinearLayout) rootView, etPublicKey, etShortId, etSni,
          etSpiderX, l1, l2, l3, l4, l5, l6, l7, l8, spAllowInsecure, spStreamAlpn,
          spStreamFingerprint, spStreamSecurity);
    }
    // The message is built from the resource name of the failing id, of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
