/*
 * Binds the activity_test_main layout. Its root is a DrawerLayout holding a floating action button
 * with a FABProgressCircle, a CoordinatorLayout, a NavigationView, a RecyclerView, a Toolbar and a
 * TextView. inflate builds the tree and passes it to bind. bind casts the root and then looks up
 * the seven children in a fixed order. The result is either a binding with every field set or a
 * NullPointerException naming the first missing id.
 */
package com.misano.obooring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jorgecastilloprz.FABProgressCircle;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.misano.obooring.R;

public final class ActivityTestMainBinding implements ViewBinding {
    @NonNull
    private final DrawerLayout rootView;

    /**
     * Same object as rootView: bind casts the root once and passes it for both fields.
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
    public final NavigationView navView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView version;

    /**
     * Private and called from bind alone, after the root cast and all seven lookups have
     * succeeded.
     */
    private ActivityTestMainBinding(@NonNull DrawerLayout rootView,
            @NonNull DrawerLayout drawerLayout, @NonNull FloatingActionButton fab,
            @NonNull FABProgressCircle fabProgressCircle, @NonNull CoordinatorLayout mainContent,
            @NonNull NavigationView navView, @NonNull RecyclerView recyclerView,
            @NonNull Toolbar toolbar, @NonNull TextView version) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.fab = fab;
        this.fabProgressCircle = fabProgressCircle;
        this.mainContent = mainContent;
        this.navView = navView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.version = version;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTestMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false, so parent only supplies layout params. The root is added
     * through addView when attachToParent is true, and parent must then be non-null.
     */
    @NonNull
    public static ActivityTestMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_test_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTestMainBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root doubles as drawerLayout with no lookup. This cast runs before any search,
            // so a root of another type throws ClassCastException first, and this field never
            // reaches the missing-id path.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            // From here each id is set before its lookup. For example, with fab present and
            // fabProgressCircle absent, id holds fabProgressCircle when the block breaks.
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

            id = R.id.nav_view;
            NavigationView navView = ViewBindings.findChildViewById(rootView, id);
            if (navView == null) {
                break missingId;
            }

            // Searched from the root like the others, not from inside mainContent, so nesting
            // depth does not matter.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.version;
            TextView version = ViewBindings.findChildViewById(rootView, id);
            if (version == null) {
                break missingId;
            }

            // Reached only when all seven lookups are non-null. rootView is passed twice, once as
            // the root and once as drawerLayout.
            return new ActivityTestMainBinding((DrawerLayout) rootView, drawerLayout, fab,
                    fabProgressCircle, mainContent, navView, recyclerView, toolbar, version);
        }
        // Produces e.g. "Missing required view with ID: com.misano.obooring:id/nav_view" when
        // nav_view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
