// Stand-in for the OpenVPN engine's launch screen: an empty activity with the extra key it reads.
package de.blinkt.openvpn;

import android.app.Activity;

/**
 * Started with the profile uuid under EXTRA_KEY; the stand-in does nothing with it.
 */
public class LaunchVPN extends Activity {

    public static final String EXTRA_KEY = "de.blinkt.openvpn.shortcutProfileUUID";
}
