// Stand-in for the network tools library's ping result: one try at an address.
package com.stealthcopter.networktools.ping;

import java.net.InetAddress;

public class PingResult {

    private final InetAddress address;
    private final boolean isReachable;
    private final float timeTaken;

    public PingResult(InetAddress address, boolean isReachable, float timeTaken) {
        this.address = address;
        this.isReachable = isReachable;
        this.timeTaken = timeTaken;
    }

    public InetAddress getAddress() {
        return address;
    }

    public boolean isReachable() {
        return isReachable;
    }

    /** Milliseconds the try took. */
    public float getTimeTaken() {
        return timeTaken;
    }
}
