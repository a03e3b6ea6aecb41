// Stand-in for the OpenVPN engine's profile class: the fields the app sets and reads, kept in memory.
package de.blinkt.openvpn;

import android.content.Context;

import com.misano.obooring.R;

import java.io.Serializable;
import java.util.UUID;

/**
 * One OpenVPN profile: its name, credentials and server, known by its uuid.
 */
public class VpnProfile implements Serializable {

    public static final String EXTRA_PROFILEUUID = "de.blinkt.openvpn.profileUUID";

    public String mName;
    public String mUsername;
    public String mPassword;
    public String mServerName = "";
    public String mProfileCreator;
    public UUID uuid = UUID.randomUUID();

    public VpnProfile(String name) {
        mName = name;
    }

    public String getUUIDString() {
        return uuid.toString();
    }

    /**
     * R.string.no_error_found when the profile names a server, else the id of a text saying why
     * it can't be used.
     */
    public int checkProfile(Context context) {
        if (mServerName == null || mServerName.isEmpty())
            return android.R.string.unknownName;
        return R.string.no_error_found;
    }

    @Override
    public String toString() {
        return mName;
    }
}
