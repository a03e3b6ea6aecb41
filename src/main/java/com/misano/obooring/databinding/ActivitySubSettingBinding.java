/*
 * Binds the activity_sub_setting layout: a RelativeLayout root containing a CoordinatorLayout and
 * a RecyclerView. inflate builds the tree and calls bind. bind looks both views up by id and
 * returns them together, or throws a NullPointerException naming the first id not found.
 */
package com.misano.obooring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.obooring.R;

public final class ActivitySubSettingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CoordinatorLayout mainContent;

    @NonNull
    public final RecyclerView recyclerView;

    private ActivitySubSettingBinding(@NonNull RelativeLayout rootView,
            @NonNull CoordinatorLayout mainContent, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.mainContent = mainContent;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySubSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false. parent is added to only when attachToParent is true, and must
     * then be non-null.
     */
    @NonNull
    public static ActivitySubSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_sub_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySubSettingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // main_content is checked first, so if both views are absent the message names
            // main_content.
            id = R.id.main_content;
            CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
            if (mainContent == null) {
                break missingId;
            }

            // Searched from rootView, not from inside mainContent, so the RecyclerView is found
            // wherever it sits below the root.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Reached only when both lookups succeed. The RelativeLayout cast can still throw
            // ClassCastException for a root of another type.
            return new ActivitySubSettingBinding((RelativeLayout) rootView, mainContent, recyclerView);
        }
        // Builds a readable name for the message, e.g. "com.misano.obooring:id/recycler_view" when
        // only the list is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
