// Stand-in for the OpenVPN engine's managed-configuration reader: no restrictions apply here.
package de.blinkt.openvpn.api;

import android.content.Context;

public class AppRestrictions {

    private static AppRestrictions instance;

    private AppRestrictions() {
    }

    public static synchronized AppRestrictions getInstance(Context context) {
        if (instance == null)
            instance = new AppRestrictions();
        return instance;
    }

    /**
     * No device policy is read, so there is nothing to apply.
     */
    public void checkRestrictions(Context context) {
    }
}
