/*
 * Wraps the faq layout, whose root is itself the RecyclerView, so no child lookup is needed. The
 * inflate overloads inflate the layout detached, may add it to a parent, and pass the root to
 * bind.
 */
package com.misano.obooring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.misano.obooring.R;

public final class FaqBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as the root view, kept as a separate named field.
   */
  @NonNull
  public final RecyclerView faqRecyclerView;

  private FaqBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView faqRecyclerView) {
    this.rootView = rootView;
    this.faqRecyclerView = faqRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqBinding bind(@NonNull View rootView) {
    // With no children to look up there is no missing-ID path. A null root is instead rejected
    // here, with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with a ClassCastException.
    RecyclerView faqRecyclerView = (RecyclerView) rootView;

    return new FaqBinding((RecyclerView) rootView, faqRecyclerView);
  }
}
