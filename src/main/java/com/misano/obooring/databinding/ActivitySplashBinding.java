/*
 * Binds the activity_splash layout: a ConstraintLayout root holding an ImageView, a ProgressBar, a
 * TextView and one sub-tree that gets its own VersionLayoutBinding. inflate builds the tree and
 * passes it to bind. bind finds each view by id in order, wraps the sub-tree in its nested
 * binding, and throws a NullPointerException naming the first id it cannot find.
 */
package com.misano.obooring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.obooring.R;

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivSplash;

    /**
     * Holds a nested binding rather than a raw view, so callers reach the sub-tree's children
     * through that binding's fields.
     */
    @NonNull
    public final VersionLayoutBinding lnrVersion;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView tvNoInternet;

    private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSplash,
            @NonNull VersionLayoutBinding lnrVersion, @NonNull ProgressBar progress,
            @NonNull TextView tvNoInternet) {
        this.rootView = rootView;
        this.ivSplash = ivSplash;
        this.lnrVersion = lnrVersion;
        this.progress = progress;
        this.tvNoInternet = tvNoInternet;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false. The root is added to parent through addView only when
     * attachToParent is true, and parent must then be non-null.
     */
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivSplash;
            ImageView ivSplash = ViewBindings.findChildViewById(rootView, id);
            if (ivSplash == null) {
                break missingId;
            }

            // The container for the nested layout is found by id in this tree like any other view.
            // Only then is it handed on to be bound.
            id = R.id.lnrVersion;
            View lnrVersion = ViewBindings.findChildViewById(rootView, id);
            if (lnrVersion == null) {
                break missingId;
            }
            // Runs before progress and tvNoInternet are looked up, so an exception thrown inside
            // VersionLayoutBinding.bind surfaces before those lookups. Such an exception is not
            // turned into this method's missing-id message.
            VersionLayoutBinding binding_lnrVersion = VersionLayoutBinding.bind(lnrVersion);

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.tvNoInternet;
            TextView tvNoInternet = ViewBindings.findChildViewById(rootView, id);
            if (tvNoInternet == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs only after all four lookups succeed, so a wrong root
            // type throws ClassCastException here.
            return new ActivitySplashBinding((ConstraintLayout) rootView, ivSplash,
                    binding_lnrVersion, progress, tvNoInternet);
        }
        // id still holds the failed lookup's id. For example, with lnrVersion absent the message
        // ends in the resource name of lnrVersion.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
