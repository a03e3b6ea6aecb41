/*
 * Binds the tlsremote layout, a ScrollView containing a header TextView, an EditText, a note
 * TextView and a Spinner. Both inflate overloads create the view tree and give its root to bind.
 * bind finds the four children by id in order and builds the binding only when all are present;
 * otherwise it throws naming the first missing id.
 */
package com.misano.obooring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.obooring.R;

public final class TlsremoteBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView dialogHeader;

  @NonNull
  public final EditText tlsremotecn;

  @NonNull
  public final TextView tlsremotenote;

  @NonNull
  public final Spinner x509verifytype;

  private TlsremoteBinding(@NonNull ScrollView rootView, @NonNull TextView dialogHeader,
      @NonNull EditText tlsremotecn, @NonNull TextView tlsremotenote,
      @NonNull Spinner x509verifytype) {
    this.rootView = rootView;
    this.dialogHeader = dialogHeader;
    this.tlsremotecn = tlsremotecn;
    this.tlsremotenote = tlsremotenote;
    this.x509verifytype = x509verifytype;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TlsremoteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no parent-derived layout parameters during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TlsremoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the ScrollView root instead of parent, which bind needs for
    // its cast. The manual attach that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.tlsremote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TlsremoteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run dialogHeader, tlsremotecn, tlsremotenote, x509verifytype. If both tlsremotecn
      // and x509verifytype are absent, the message names tlsremotecn.
      id = R.id.dialogHeader;
      TextView dialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeader == null) {
        break missingId;
      }

      id = R.id.tlsremotecn;
      EditText tlsremotecn = ViewBindings.findChildViewById(rootView, id);
      if (tlsremotecn == null) {
        break missingId;
      }

      id = R.id.tlsremotenote;
      TextView tlsremotenote = ViewBindings.findChildViewById(rootView, id);
      if (tlsremotenote == null) {
        break missingId;
      }

      id = R.id.x509verifytype;
      Spinner x509verifytype = ViewBindings.findChildViewById(rootView, id);
      if (x509verifytype == null) {
        break missingId;
      }

      // dialogHeader and tlsremotenote are both TextViews, so their order here must keep matching
      // the constructor or they would be swapped silently. The ScrollView cast runs only after
      // every lookup succeeds.
      return new TlsremoteBinding((ScrollView) rootView, dialogHeader, tlsremotecn, tlsremotenote,
          x509verifytype);
    }
    // The failing id is turned into a resource name of the form package:id/entry for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
