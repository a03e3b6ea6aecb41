/*
 * Maps the activity_server_vmess layout onto typed fields: a ScrollView root plus nine EditText
 * inputs, three Spinners and two TextViews. Callers either use inflate, which builds the view tree
 * from the layout and hands it to bind, or call bind directly on a tree they already hold. bind
 * looks up every required view by id in a fixed order. It then either returns an instance with
 * every field filled or throws a NullPointerException naming the first id it could not find. After
 * construction the instance just holds those view objects and never searches the tree again.
 */
package com.misano.obooring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.obooring.R;

public final class ActivityServerVmessBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot. bind casts the given view to ScrollView only
     * after all lookups succeed, so a root of another type throws ClassCastException at that
     * point.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final EditText etAddress;

    @NonNull
    public final EditText etAlterId;

    @NonNull
    public final EditText etCity;

    @NonNull
    public final EditText etFlag;

    @NonNull
    public final EditText etId;

    @NonNull
    public final EditText etPath;

    @NonNull
    public final EditText etPort;

    @NonNull
    public final EditText etRemarks;

    @NonNull
    public final EditText etRequestHost;

    @NonNull
    public final Spinner spHeaderType;

    /**
     * Declared as a TextView even though it shares the sp prefix with the Spinner fields.
     */
    @NonNull
    public final TextView spHeaderTypeTitle;

    @NonNull
    public final Spinner spNetwork;

    @NonNull
    public final Spinner spSecurity;

    @NonNull
    public final TextView tvAlterId;

    /**
     * Private, so instances come only from bind, which calls it after every one of the fourteen
     * lookups has returned a non-null view.
     */
    private ActivityServerVmessBinding(@NonNull ScrollView rootView, @NonNull EditText etAddress,
            @NonNull EditText etAlterId, @NonNull EditText etCity, @NonNull EditText etFlag,
            @NonNull EditText etId, @NonNull EditText etPath, @NonNull EditText etPort,
            @NonNull EditText etRemarks, @NonNull EditText etRequestHost, @NonNull Spinner spHeaderType,
            @NonNull TextView spHeaderTypeTitle, @NonNull Spinner spNetwork, @NonNull Spinner spSecurity,
            @NonNull TextView tvAlterId) {
        this.rootView = rootView;
        this.etAddress = etAddress;
        this.etAlterId = etAlterId;
        this.etCity = etCity;
        this.etFlag = etFlag;
        this.etId = etId;
        this.etPath = etPath;
        this.etPort = etPort;
        this.etRemarks = etRemarks;
        this.etRequestHost = etRequestHost;
        this.spHeaderType = spHeaderType;
        this.spHeaderTypeTitle = spHeaderTypeTitle;
        this.spNetwork = spNetwork;
        this.spSecurity = spSecurity;
        this.tvAlterId = tvAlterId;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root gets no layout params from a container until the
     * caller adds it somewhere.
     */
    @NonNull
    public static ActivityServerVmessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false here, so parent only supplies layout params during inflation.
     * Attaching happens separately through addView when attachToParent is true, and parent must
     * then be non-null or addView throws a NullPointerException.
     */
    @NonNull
    public static ActivityServerVmessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_server_vmess, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityServerVmessBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup, so a break leaves id naming the first view
        // not found. For example, if both et_alterId and et_city are absent, the block stops at
        // et_alterId and only that id is reported.
        missingId: {
            id = R.id.et_address;
            // findChildViewById is generic, so a view of another class under this id fails with
            // ClassCastException at the assignment rather than taking the missing-id path.
            EditText etAddress = ViewBindings.findChildViewById(rootView, id);
            if (etAddress == null) {
                break missingId;
            }

            id = R.id.et_alterId;
            EditText etAlterId = ViewBindings.findChildViewById(rootView, id);
            if (etAlterId == null) {
                break missingId;
            }

            id = R.id.et_city;
            EditText etCity = ViewBindings.findChildViewById(rootView, id);
            if (etCity == null) {
                break missingId;
            }

            id = R.id.et_flag;
            EditText etFlag = ViewBindings.findChildViewById(rootView, id);
            if (etFlag == null) {
                break missingId;
            }

            id = R.id.et_id;
            EditText etId = ViewBindings.findChildViewById(rootView, id);
            if (etId == null) {
                break missingId;
            }

            id = R.id.et_path;
            EditText etPath = ViewBindings.findChildViewById(rootView, id);
            if (etPath == null) {
                break missingId;
            }

            id = R.id.et_port;
            EditText etPort = ViewBindings.findChildViewById(rootView, id);
            if (etPort == null) {
                break missingId;
            }

            id = R.id.et_remarks;
            EditText etRemarks = ViewBindings.findChildViewById(rootView, id);
            if (etRemarks == null) {
                break missingId;
            }

            id = R.id.et_request_host;
            EditText etRequestHost = ViewBindings.findChildViewById(rootView, id);
            if (etRequestHost == null) {
                break missingId;
            }

            id = R.id.sp_header_type;
            Spinner spHeaderType = ViewBindings.findChildViewById(rootView, id);
            if (spHeaderType == null) {
                break missingId;
            }

            id = R.id.sp_header_type_title;
            TextView spHeaderTypeTitle = ViewBindings.findChildViewById(rootView, id);
            if (spHeaderTypeTitle == null) {
                break missingId;
            }

            id = R.id.sp_network;
            Spinner spNetwork = ViewBindings.findChildViewById(rootView, id);
            if (spNetwork == null) {
                break missingId;
            }

            id = R.id.sp_security;
            Spinner spSecurity = ViewBindings.findChildViewById(rootView, id);
            if (spSecurity == null) {
                break missingId;
            }

            id = R.id.tv_alterId;
            TextView tvAlterId = ViewBindings.findChildViewById(rootView, id);
            if (tvAlterId == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups are non-null. Arguments must follow the
            // constructor's parameter order, because several neighbouring parameters share the
            // EditText type and a swap would still compile.
            return new ActivityServerVmessBinding((ScrollView) rootView, etAddress, etAlterId,
                    etCity, etFlag, etId, etPath, etPort, etRemarks, etRequestHost, spHeaderType,
                    spHeaderTypeTitle, spNetwork, spSecurity, tvAlterId);
        }
        // getResourceName gives package:type/entry, e.g. "com.misano.obooring:id/et_port" when
        // et_port is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means a caller never receives a partly bound instance with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
