// Stand-in for the Cisco (OpenConnect) engine's profile: a server address known by its uuid.
package app.openconnect;

import java.util.UUID;

public class VpnProfile {

    public final UUID uuid = UUID.randomUUID();
    public final String mServerAddress;

    public VpnProfile(String serverAddress) {
        mServerAddress = serverAddress;
    }
}
