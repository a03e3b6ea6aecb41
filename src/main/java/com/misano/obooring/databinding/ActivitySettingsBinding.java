/*
 * Wraps the activity_settings layout, whose root is itself the FragmentContainerView for the
 * settings screen, so binding needs no child lookups and cannot fail on a missing id.
 */
package com.misano.obooring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.misano.obooring.R;

public final class ActivitySettingsBinding implements ViewBinding {
    @NonNull
    private final FragmentContainerView rootView;

    /**
     * Same object as rootView, because bind passes the one cast view for both fields.
     */
    @NonNull
    public final FragmentContainerView fragmentSettings;

    private ActivitySettingsBinding(@NonNull FragmentContainerView rootView,
            @NonNull FragmentContainerView fragmentSettings) {
        this.rootView = rootView;
        this.fragmentSettings = fragmentSettings;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false. The view is added to parent only when attachToParent is true,
     * and parent must then be non-null.
     */
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View rootView) {
        // Casting null would succeed silently. Without this check, a null root would produce a
        // binding whose two fields are null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a FragmentContainerView throws ClassCastException here.
        FragmentContainerView fragmentSettings = (FragmentContainerView) rootView;

        return new ActivitySettingsBinding((FragmentContainerView) rootView, fragmentSettings);
    }
}
