// Stand-in for the network tools library's ping: really tries the address, on a background thread.
package com.stealthcopter.networktools;

import com.stealthcopter.networktools.ping.PingResult;
import com.stealthcopter.networktools.ping.PingStats;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Resolves the address, then tries InetAddress.isReachable the given number of times. The
 * listener is called on the background thread.
 */
public class Ping {

    public interface PingListener {
        void onResult(PingResult pingResult);

        void onFinished(PingStats pingStats);

        void onError(Exception e);
    }

    private final String addressString;
    private int timeOutMillis = 1000;
    private int times = 1;

    private Ping(String addressString) {
        this.addressString = addressString;
    }

    public static Ping onAddress(String address) {
        return new Ping(address);
    }

    public Ping setTimeOutMillis(int timeOutMillis) {
        this.timeOutMillis = timeOutMillis;
        return this;
    }

    public Ping setTimes(int noTimes) {
        this.times = noTimes;
        return this;
    }

    public Ping doPing(final PingListener listener) {
        new Thread(() -> run(listener), "Ping " + addressString).start();
        return this;
    }

    private void run(PingListener listener) {
        InetAddress address;
        try {
            address = InetAddress.getByName(addressString);
        } catch (UnknownHostException e) {
            listener.onError(e);
            return;
        }
        long lost = 0;
        float total = 0;
        // With times 0 nothing is tried here; the library then pings continuously.
        for (int i = 0; i < times; i++) {
            long start = System.nanoTime();
            boolean reachable;
            try {
                // Each try uses only isReachable; the library first runs the system ping command
                // and falls back to isReachable when that fails.
                reachable = address.isReachable(timeOutMillis);
            } catch (IOException e) {
                reachable = false;
            }
            PingResult result = new PingResult(reachable, (System.nanoTime() - start) / 1e6f);
            listener.onResult(result);
            if (result.isReachable()) {
                total += result.getTimeTaken();
            } else {
                lost++;
            }
        }
        long answered = times - lost;
        listener.onFinished(new PingStats(times, lost, answered > 0 ? total / answered : 0));
    }
}
