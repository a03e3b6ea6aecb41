// Stand-in for the OpenVPN engine's disconnect screen: an empty activity.
package de.blinkt.openvpn.activities;

import android.app.Activity;

public class DisconnectVPN extends Activity {
}
