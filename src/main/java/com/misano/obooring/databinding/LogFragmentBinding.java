/*
 * Wraps the log_fragment layout: a LinearLayout root, a required ListView and two optional
 * TextViews. inflate builds the tree and hands it to bind, which throws only when the list is
 * absent and stores null for either optional view it cannot find. Callers must null-check speed
 * and triggerPendingAction before use.
 */
package com.misano.obooring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.obooring.R;

@SuppressWarnings("unused")
public final class LogFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView list;

    /**
     * Null when the inflated tree has no R.id.speed view.
     */
    @Nullable
    public final TextView speed;

    @Nullable
    public final TextView triggerPendingAction;

    private LogFragmentBinding(@NonNull LinearLayout rootView, @NonNull ListView list,
                               @Nullable TextView speed, @Nullable TextView triggerPendingAction) {
        this.rootView = rootView;
        this.list = list;
        this.speed = speed;
        this.triggerPendingAction = triggerPendingAction;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LogFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.log_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LogFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The list uses the platform id android.R.id.list, not an app id, so the layout must
            // declare it with that id.
            id = android.R.id.list;
            ListView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            // Both optional views are looked up without a null check, so their absence never
            // reaches the error path.
            TextView speed = ViewBindings.findChildViewById(rootView, R.id.speed);
            TextView triggerPendingAction =
                    ViewBindings.findChildViewById(rootView, R.id.trigger_pending_action);

            return new LogFragmentBinding((LinearLayout) rootView, list, speed,
                    triggerPendingAction);
        }
        // Only the list lookup can lead here, so the message always names the list id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
