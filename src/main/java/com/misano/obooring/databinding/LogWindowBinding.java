/*
 * Wraps the log_window layout, whose root is a FrameLayout, exposing it both through getRoot and
 * as container. bind looks up no children, so it only guards against null and casts.
 */
package com.misano.obooring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misano.obooring.R;

@SuppressWarnings("unused")
public final class LogWindowBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout container;

    private LogWindowBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LogWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LogWindowBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the FrameLayout itself for bind; attaching, when asked,
        // follows and needs a non-null parent.
        View root = inflater.inflate(R.layout.log_window, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LogWindowBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass the cast below and produce a binding whose
        // views are null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        FrameLayout container = (FrameLayout) rootView;

        return new LogWindowBinding((FrameLayout) rootView, container);
    }
}
