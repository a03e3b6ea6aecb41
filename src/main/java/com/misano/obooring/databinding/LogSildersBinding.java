/*
 * Wraps the log_silders layout: a LinearLayout root with a SeekBarTicks slider, a CheckBox, three
 * RadioButtons and a RadioGroup. The inflate overloads build the tree and pass its root to bind,
 * which resolves those six children by id in a fixed order and throws on the first one missing.
 * The root is also exposed as logOptionsLayout, so it and getRoot return the same object.
 */
package com.misano.obooring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.obooring.R;
import com.misano.obooring.views.SeekBarTicks;

@SuppressWarnings("unused")
public final class LogSildersBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by R.id.LogLevelSlider; if the view with that id is not a SeekBarTicks, the assignment
     * in bind throws ClassCastException.
     */
    @NonNull
    public final SeekBarTicks LogLevelSlider;

    @NonNull
    public final CheckBox clearlogconnect;

    @NonNull
    public final LinearLayout logOptionsLayout;

    @NonNull
    public final RadioButton radioISO;

    @NonNull
    public final RadioButton radioNone;

    @NonNull
    public final RadioButton radioShort;

    @NonNull
    public final RadioGroup timeFormatRadioGroup;

    /**
     * Private, so a binding exists only after bind has found every view.
     */
    private LogSildersBinding(@NonNull LinearLayout rootView, @NonNull SeekBarTicks LogLevelSlider,
                              @NonNull CheckBox clearlogconnect, @NonNull LinearLayout logOptionsLayout,
                              @NonNull RadioButton radioISO, @NonNull RadioButton radioNone,
                              @NonNull RadioButton radioShort, @NonNull RadioGroup timeFormatRadioGroup) {
        this.rootView = rootView;
        this.LogLevelSlider = LogLevelSlider;
        this.clearlogconnect = clearlogconnect;
        this.logOptionsLayout = logOptionsLayout;
        this.radioISO = radioISO;
        this.radioNone = radioNone;
        this.radioShort = radioShort;
        this.timeFormatRadioGroup = timeFormatRadioGroup;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LogSildersBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LogSildersBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return the layout root, which bind expects; the
        // parent, if any, still sets the layout params, and attaching is done next.
        View root = inflater.inflate(R.layout.log_silders, parent, false);
        // True here needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LogSildersBinding bind(@NonNull View rootView) {
        // Updated before every lookup so that after a break it holds the id of the first missing
        // view.
        int id;
        missingId:
        {
            id = R.id.LogLevelSlider;
            SeekBarTicks LogLevelSlider = ViewBindings.findChildViewById(rootView, id);
            if (LogLevelSlider == null) {
                break missingId;
            }

            id = R.id.clearlogconnect;
            CheckBox clearlogconnect = ViewBindings.findChildViewById(rootView, id);
            if (clearlogconnect == null) {
                break missingId;
            }

            // Cast only after the slider and checkbox are found; it throws ClassCastException if
            // the root is not a LinearLayout.
            LinearLayout logOptionsLayout = (LinearLayout) rootView;

            id = R.id.radioISO;
            RadioButton radioISO = ViewBindings.findChildViewById(rootView, id);
            if (radioISO == null) {
                break missingId;
            }

            id = R.id.radioNone;
            RadioButton radioNone = ViewBindings.findChildViewById(rootView, id);
            if (radioNone == null) {
                break missingId;
            }

            id = R.id.radioShort;
            RadioButton radioShort = ViewBindings.findChildViewById(rootView, id);
            if (radioShort == null) {
                break missingId;
            }

            // The group is checked after its three buttons, so a missing button is reported first
            // even if the group is missing too.
            id = R.id.timeFormatRadioGroup;
            RadioGroup timeFormatRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (timeFormatRadioGroup == null) {
                break missingId;
            }

            return new LogSildersBinding((LinearLayout) rootView, LogLevelSlider, clearlogconnect,
                    logOptionsLayout, radioISO, radioNone, radioShort, timeFormatRadioGroup);
        }
        // For example, if radioNone is absent, id is R.id.radioNone here and the message names
        // that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
