/*
 * Holds the two text views of the faqcard layout under a CardView root. inflate attaches the card
 * only on request and then calls bind. bind finds faq_body and then faq_head, and throws naming
 * the first one that is missing.
 */
package com.misano.obooring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.obooring.R;

public final class FaqcardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView faqBody;

  @NonNull
  public final TextView faqHead;

  private FaqcardBinding(@NonNull CardView rootView, @NonNull TextView faqBody,
      @NonNull TextView faqHead) {
    this.rootView = rootView;
    this.faqBody = faqBody;
    this.faqHead = faqHead;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with a null parent and no attaching, which leaves the card detached.
   */
  @NonNull
  public static FaqcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Here the parent only shapes the root's layout params. Attaching is a separate addView, so
    // bind receives the card root and not the parent.
    View root = inflater.inflate(R.layout.faqcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqcardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.faq_body;
      TextView faqBody = ViewBindings.findChildViewById(rootView, id);
      if (faqBody == null) {
        break missingId;
      }

      id = R.id.faq_head;
      TextView faqHead = ViewBindings.findChildViewById(rootView, id);
      if (faqHead == null) {
        break missingId;
      }

      // The CardView cast happens only after both text views are found, so a missing ID is
      // reported ahead of a wrong root type.
      return new FaqcardBinding((CardView) rootView, faqBody, faqHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
