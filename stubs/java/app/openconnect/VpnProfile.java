// Stand-in for the Cisco (OpenConnect) engine's profile: known by its uuid.
package app.openconnect;

import java.util.UUID;

public class VpnProfile {

    public final UUID uuid = UUID.randomUUID();
}
