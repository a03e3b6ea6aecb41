/*
 * Binds the activity_tasker layout: a LinearLayout root holding a ListView and a SwitchCompat.
 * inflate builds the tree and calls bind. bind looks up listview, then switch_start_service, and
 * returns both or throws a NullPointerException naming the first id not found.
 */
package com.misano.obooring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.obooring.R;

public final class ActivityTaskerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView listview;

    @NonNull
    public final SwitchCompat switchStartService;

    private ActivityTaskerBinding(@NonNull LinearLayout rootView, @NonNull ListView listview,
            @NonNull SwitchCompat switchStartService) {
        this.rootView = rootView;
        this.listview = listview;
        this.switchStartService = switchStartService;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTaskerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false. The root is added to parent through addView only when
     * attachToParent is true, so parent must be non-null in that case.
     */
    @NonNull
    public static ActivityTaskerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_tasker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTaskerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checked before the switch, so with both views absent the error names listview.
            id = R.id.listview;
            ListView listview = ViewBindings.findChildViewById(rootView, id);
            if (listview == null) {
                break missingId;
            }

            // A view under this id that is not a SwitchCompat throws ClassCastException at the
            // assignment instead of reaching the missing-id path.
            id = R.id.switch_start_service;
            SwitchCompat switchStartService = ViewBindings.findChildViewById(rootView, id);
            if (switchStartService == null) {
                break missingId;
            }

            // The LinearLayout cast runs after both lookups succeed.
            return new ActivityTaskerBinding((LinearLayout) rootView, listview, switchStartService);
        }
        // getResourceName turns the stored id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
