// Stand-in for the OpenVPN engine's launcher: starts OpenVPNService with the profile's uuid.
package de.blinkt.openvpn.core;

import android.content.Context;
import android.content.Intent;

import de.blinkt.openvpn.VpnProfile;

public class VPNLaunchHelper {

    public static void startOpenVpn(VpnProfile startprofile, Context context, String startReason) {
        Intent intent = new Intent(context, OpenVPNService.class);
        intent.putExtra(VpnProfile.EXTRA_PROFILEUUID, startprofile.getUUIDString());
        intent.putExtra(OpenVPNService.EXTRA_START_REASON, startReason);
        context.startService(intent);
    }
}
