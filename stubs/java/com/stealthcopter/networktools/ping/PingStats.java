// Stand-in for the network tools library's ping summary: counts and the average time over all tries.
package com.stealthcopter.networktools.ping;

/**
 * The average is in milliseconds, over the tries that got an answer; 0 when none did.
 */
public class PingStats {

    private final long noPings;
    private final long packetsLost;
    private final float averageTimeTaken;

    public PingStats(long noPings, long packetsLost, float averageTimeTaken) {
        this.noPings = noPings;
        this.packetsLost = packetsLost;
        this.averageTimeTaken = averageTimeTaken;
    }

    public long getNoPings() {
        return noPings;
    }

    public long getPacketsLost() {
        return packetsLost;
    }

    public float getAverageTimeTaken() {
        return averageTimeTaken;
    }
}
