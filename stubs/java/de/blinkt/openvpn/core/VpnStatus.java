// Stand-in for the OpenVPN engine's status hub: the last state, connected profile and byte counts, handed to listeners.
package de.blinkt.openvpn.core;

import android.content.Intent;
import android.util.Log;

import java.io.File;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Listeners are called on the thread that reports the change.
 */
public class VpnStatus {

    private static final String TAG = "VpnStatus";

    private static final CopyOnWriteArrayList<StateListener> stateListeners =
            new CopyOnWriteArrayList<>();
    private static final CopyOnWriteArrayList<ByteCountListener> byteCountListeners =
            new CopyOnWriteArrayList<>();

    private static String mLastState = "NOPROCESS";
    private static String mLastStateMsg = "";
    private static int mLastStateResId = 0;
    private static ConnectionStatus mLastLevel = ConnectionStatus.LEVEL_NOTCONNECTED;
    private static String mLastConnectedVpn;
    private static long mLastIn = 0;
    private static long mLastOut = 0;

    /**
     * Only DEBUG is defined in this stub, whereas the engine's own VpnStatus also defines levels
     * such as INFO, WARNING, ERROR and VERBOSE.
     */
    public enum LogLevel {
        DEBUG
    }

    public interface StateListener {
        void updateState(String state, String logmessage, int localizedResId,
                         ConnectionStatus level, Intent intent);

        void setConnectedVPN(String uuid);
    }

    public interface ByteCountListener {
        void updateByteCount(long in, long out, long diffIn, long diffOut);
    }

    /**
     * The listener gets the current state at once.
     */
    public static void addStateListener(StateListener listener) {
        if (stateListeners.addIfAbsent(listener)) {
            String state;
            String msg;
            int resId;
            ConnectionStatus level;
            synchronized (VpnStatus.class) {
                state = mLastState;
                msg = mLastStateMsg;
                resId = mLastStateResId;
                level = mLastLevel;
            }
            listener.updateState(state, msg, resId, level, null);
        }
    }

    public static void removeStateListener(StateListener listener) {
        stateListeners.remove(listener);
    }

    public static void addByteCountListener(ByteCountListener listener) {
        byteCountListeners.addIfAbsent(listener);
    }

    public static void removeByteCountListener(ByteCountListener listener) {
        byteCountListeners.remove(listener);
    }

    /**
     * No log is written to disk here.
     */
    public static void initLogCache(File cacheDir) {
    }

    /**
     * True from the start of a connection until it ends or its login fails.
     */
    public static synchronized boolean isVPNActive() {
        return mLastLevel != ConnectionStatus.LEVEL_NOTCONNECTED
                && mLastLevel != ConnectionStatus.LEVEL_AUTH_FAILED;
    }

    public static synchronized String getLastConnectedVPNProfile() {
        return mLastConnectedVpn;
    }

    public static void setConnectedVPNProfile(String uuid) {
        synchronized (VpnStatus.class) {
            mLastConnectedVpn = uuid;
        }
        for (StateListener listener : stateListeners)
            listener.setConnectedVPN(uuid);
    }

    public static void updateStateString(String state, String msg, int resId,
                                         ConnectionStatus level) {
        synchronized (VpnStatus.class) {
            mLastState = state;
            mLastStateMsg = msg;
            mLastStateResId = resId;
            mLastLevel = level;
        }
        for (StateListener listener : stateListeners)
            listener.updateState(state, msg, resId, level, null);
    }

    /**
     * Totals since the connection started; listeners also get the change since the last call.
     */
    public static void updateByteCount(long in, long out) {
        long diffIn;
        long diffOut;
        synchronized (VpnStatus.class) {
            diffIn = in - mLastIn;
            diffOut = out - mLastOut;
            mLastIn = in;
            mLastOut = out;
        }
        for (ByteCountListener listener : byteCountListeners)
            listener.updateByteCount(in, out, diffIn, diffOut);
    }

    public static void logException(Throwable e) {
        Log.e(TAG, "", e);
    }

    /**
     * The level argument is ignored, and the message goes to Android's debug log, whereas the
     * engine's VpnStatus adds it to its own log at the given level.
     */
    public static void logException(LogLevel level, String context, Throwable e) {
        Log.d(TAG, context != null ? context : "", e);
    }
}
