// Stand-in for the Cisco (OpenConnect) engine's profile store: profiles kept in memory by uuid.
package app.openconnect.core;

import android.content.Context;

import app.openconnect.VpnProfile;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Works with or without init, which does nothing.
 */
public class ProfileManager {

    private static final Map<String, VpnProfile> profiles = new ConcurrentHashMap<>();
    public static void init(Context context) {
    }

    /**
     * A new profile for the address, stored under its uuid. The stand-in connects nowhere, so the address is not kept.
     */
    public static VpnProfile create(String address) {
        VpnProfile profile = new VpnProfile();
        profiles.put(profile.uuid.toString(), profile);
        return profile;
    }

    /**
     * The stored profile with this uuid, or null.
     */
    public static VpnProfile get(String uuid) {
        return uuid == null ? null : profiles.get(uuid);
    }
}
