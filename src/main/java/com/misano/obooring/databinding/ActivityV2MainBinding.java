/*
 * Binds the activity_v2_main layout, whose root is a DrawerLayout holding a floating action button
 * with a FABProgressCircle, a CoordinatorLayout and a Toolbar. inflate builds the tree and hands
 * it to bind. bind casts the root, then looks up four children in a fixed order. It returns a
 * binding with every field set or throws a NullPointerException naming the first id not found.
 */
package com.misano.obooring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jorgecastilloprz.FABProgressCircle;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.misano.obooring.R;

public final class ActivityV2MainBinding implements ViewBinding {
    @NonNull
    private final DrawerLayout rootView;

    /**
     * Same object as rootView, taken from the root cast rather than from a lookup.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final FABProgressCircle fabProgressCircle;

    @NonNull
    public final CoordinatorLayout mainContent;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private, so instances come only from bind after the cast and all four lookups succeed.
     */
    private ActivityV2MainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
            @NonNull FloatingActionButton fab, @NonNull FABProgressCircle fabProgressCircle,
            @NonNull CoordinatorLayout mainContent, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.fab = fab;
        this.fabProgressCircle = fabProgressCircle;
        this.mainContent = mainContent;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityV2MainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false. The root joins parent only through addView when attachToParent
     * is true, which needs a non-null parent.
     */
    @NonNull
    public static ActivityV2MainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_v2_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityV2MainBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs before any lookup, so a non-DrawerLayout root throws
            // ClassCastException before the missing-id logic can report anything.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            // Each id is stored before its lookup. For example, with fab and fabProgressCircle
            // present but main_content absent, id is main_content when the block breaks.
            id = R.id.fab;
            FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
            if (fab == null) {
                break missingId;
            }

            id = R.id.fabProgressCircle;
            FABProgressCircle fabProgressCircle = ViewBindings.findChildViewById(rootView, id);
            if (fabProgressCircle == null) {
                break missingId;
            }

            id = R.id.main_content;
            CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
            if (mainContent == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Passes rootView twice, as the root and as drawerLayout, keeping the two fields
            // identical.
            return new ActivityV2MainBinding((DrawerLayout) rootView, drawerLayout, fab,
                    fabProgressCircle, mainContent, toolbar);
        }
        // Produces a message such as "Missing required view with ID:
        // com.misano.obooring:id/toolbar" when only the toolbar is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
