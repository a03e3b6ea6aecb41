// Stand-in for the OpenVPN engine's locale helper: the app picks its language itself, so the context stays as it is.
package de.blinkt.openvpn.core;

import android.content.Context;

public class LocaleHelper {

    public static void setDesiredLocale(Context context) {
    }

    public static Context updateResources(Context context) {
        return context;
    }

    public static void onConfigurationChange(Context context) {
    }
}
