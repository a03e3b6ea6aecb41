// Stand-in for the OpenVPN engine's profile store: profiles kept in memory for the process, by uuid and name.
package de.blinkt.openvpn.core;

import android.content.Context;

import de.blinkt.openvpn.VpnProfile;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class ProfileManager {

    private static ProfileManager instance;
    private static VpnProfile tmpprofile;

    private final Map<String, VpnProfile> profiles = new LinkedHashMap<>();

    private ProfileManager() {
    }

    public static synchronized ProfileManager getInstance(Context context) {
        if (instance == null)
            instance = new ProfileManager();
        return instance;
    }

    /**
     * The stored or temporary profile with this uuid, or null.
     */
    public static VpnProfile get(Context context, String profileUUID) {
        if (profileUUID == null)
            return null;
        VpnProfile temp = tmpprofile;
        if (temp != null && profileUUID.equals(temp.getUUIDString()))
            return temp;
        ProfileManager pm = getInstance(context);
        synchronized (pm.profiles) {
            return pm.profiles.get(profileUUID);
        }
    }

    /**
     * Profiles are already kept in memory by addProfile, so nothing more is written.
     */
    public static void saveProfile(Context context, VpnProfile profile) {
    }

    /**
     * Nothing to write: the list lives in memory.
     */
    public void saveProfileList(Context context) {
    }

    /**
     * The stand-in keeps no record of which profile was connected at boot, so there is nothing to clear.
     */
    public static void setConntectedVpnProfileDisconnected(Context context) {
    }

    /**
     * A profile reachable through get() without being added to the list.
     */
    public static void setTemporaryProfile(Context context, VpnProfile profile) {
        tmpprofile = profile;
    }

    public VpnProfile getProfileByName(String name) {
        synchronized (profiles) {
            for (VpnProfile profile : profiles.values()) {
                if (profile.mName != null && profile.mName.equals(name))
                    return profile;
            }
        }
        return null;
    }

    public void addProfile(VpnProfile profile) {
        synchronized (profiles) {
            profiles.put(profile.getUUIDString(), profile);
        }
    }

    public Collection<VpnProfile> getProfiles() {
        synchronized (profiles) {
            return new ArrayList<>(profiles.values());
        }
    }
}
