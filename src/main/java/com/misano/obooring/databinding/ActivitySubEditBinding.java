/*
 * Binds the activity_sub_edit layout: a ScrollView root with one checkbox and two text fields.
 * inflate creates the view tree and passes it to bind. bind looks up chk_enable, et_remarks and
 * et_url in that order, then returns an instance holding all three or throws naming the first
 * absent one.
 */
package com.misano.obooring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.obooring.R;

public final class ActivitySubEditBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    /**
     * A view under chk_enable that is not an AppCompatCheckBox fails with ClassCastException at
     * the lookup's assignment, because findChildViewById returns a generic type.
     */
    @NonNull
    public final AppCompatCheckBox chkEnable;

    @NonNull
    public final EditText etRemarks;

    @NonNull
    public final EditText etUrl;

    /**
     * Private and called from bind alone, after every lookup has returned a non-null view.
     */
    private ActivitySubEditBinding(@NonNull ScrollView rootView, @NonNull AppCompatCheckBox chkEnable,
            @NonNull EditText etRemarks, @NonNull EditText etUrl) {
        this.rootView = rootView;
        this.chkEnable = chkEnable;
        this.etRemarks = etRemarks;
        this.etUrl = etUrl;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySubEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false, so parent only supplies layout params. The view is attached by
     * addView when attachToParent is true, which requires a non-null parent.
     */
    @NonNull
    public static ActivitySubEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_sub_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySubEditBinding bind(@NonNull View rootView) {
        int id;
        // Any absent view jumps out with id still set to that view. This ends in a
        // NullPointerException naming it, e.g. "com.misano.obooring:id/et_url".
        missingId: {
            id = R.id.chk_enable;
            AppCompatCheckBox chkEnable = ViewBindings.findChildViewById(rootView, id);
            if (chkEnable == null) {
                break missingId;
            }

            id = R.id.et_remarks;
            EditText etRemarks = ViewBindings.findChildViewById(rootView, id);
            if (etRemarks == null) {
                break missingId;
            }

            id = R.id.et_url;
            EditText etUrl = ViewBindings.findChildViewById(rootView, id);
            if (etUrl == null) {
                break missingId;
            }

            // The ScrollView cast comes after the three lookups. A root of another type therefore
            // fails with ClassCastException here rather than with the missing-view message.
            return new ActivitySubEditBinding((ScrollView) rootView, chkEnable, etRemarks, etUrl);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
