// Stand-in for the network tools library's ping result: one try at an address.
package com.stealthcopter.networktools.ping;

public class PingResult {

    private final boolean isReachable;
    private final float timeTaken;

    public PingResult(boolean isReachable, float timeTaken) {
        this.isReachable = isReachable;
        this.timeTaken = timeTaken;
    }

    public boolean isReachable() {
        return isReachable;
    }

    /** Milliseconds the try took. */
    public float getTimeTaken() {
        return timeTaken;
    }
}
