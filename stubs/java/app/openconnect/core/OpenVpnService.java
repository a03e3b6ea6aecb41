// Stand-in for the Cisco (OpenConnect) engine's tunnel service: no tunnel, it reports its states to bound VPNConnectors.
package app.openconnect.core;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import de.blinkt.openvpn.RadNotificationHelper;
import de.blinkt.openvpn.core.ConnectionStatus;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Started with a profile uuid under "app.openconnect.UUID" it goes to 4 (connecting) and then, on
 * the main looper, to 5 (connected); stopVPN goes to 6 (disconnected) and stops it. Every change
 * is passed to the registered connectors' onUpdate.
 */
public class OpenVpnService extends Service {

    private static final String EXTRA_UUID = "app.openconnect.UUID";

    private static final int STATE_CONNECTING = 4;
    private static final int STATE_CONNECTED = 5;
    private static final int STATE_DISCONNECTED = 6;

    /**
     * Bytes received and sent since the connection started.
     */
    public static class Stats {
        public long rxBytes;
        public long txBytes;
    }

    public class LocalBinder extends Binder {
        public OpenVpnService getService() {
            return OpenVpnService.this;
        }
    }

    private final IBinder mBinder = new LocalBinder();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<VPNConnector> mConnectors = new CopyOnWriteArrayList<>();

    private int mConnectionState = STATE_DISCONNECTED;
    private String mConnectionStateName = "DISCONNECTED";
    private Stats mStats = new Stats();
    private String mNotificationName;
    private String mUuid;
    private long mConnectedTime;
    private int mNotificationId;

    public int getConnectionState() {
        return mConnectionState;
    }

    public String getConnectionStateName() {
        return mConnectionStateName;
    }

    public Stats getStats() {
        return mStats;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null)
            return START_NOT_STICKY;
        if (RadNotificationHelper.Companion.getDISCONNECT_VPN_KEY().equals(intent.getAction())) {
            stopVPN();
            return START_NOT_STICKY;
        }
        String uuid = intent.getStringExtra(EXTRA_UUID);
        if (uuid == null)
            return START_NOT_STICKY;
        mUuid = uuid;
        mNotificationName = intent.getStringExtra(RadNotificationHelper.Companion.getNOTIFICATION_NAME_KEY());
        mStats = new Stats();
        if (ProfileManager.get(uuid) == null) {
            // No profile was created under this uuid, so there is nothing to connect to.
            setState(STATE_DISCONNECTED, "DISCONNECTED");
            return START_NOT_STICKY;
        }
        setState(STATE_CONNECTING, "CONNECTING");
        mHandler.post(() -> {
            mConnectedTime = System.currentTimeMillis();
            setState(STATE_CONNECTED, "CONNECTED");
        });
        return START_NOT_STICKY;
    }

    /**
     * Ends the connection: state 6, the notification removed, the service stopped.
     */
    public void stopVPN() {
        mHandler.removeCallbacksAndMessages(null);
        setState(STATE_DISCONNECTED, "DISCONNECTED");
        if (mNotificationId != 0) {
            NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            nm.cancel(mNotificationId);
        }
        stopSelf();
    }

    /**
     * Puts up the app's status notification, named as the start intent asked, with a disconnect
     * action that sends the disconnect request back to this service.
     */
    public void showNotification(String msg, String tickerText, ConnectionStatus level) {
        Intent disconnect = new Intent(this, OpenVpnService.class);
        disconnect.setAction(RadNotificationHelper.Companion.getDISCONNECT_VPN_KEY());
        PendingIntent disconnectPendingIntent =
                PendingIntent.getService(this, 0, disconnect, PendingIntent.FLAG_IMMUTABLE);
        mNotificationId = new RadNotificationHelper(this).showNotification(msg, tickerText, level,
                mNotificationName, mUuid, disconnectPendingIntent, mConnectedTime).getNotificationId();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    void addConnector(VPNConnector connector) {
        mConnectors.addIfAbsent(connector);
    }

    void removeConnector(VPNConnector connector) {
        mConnectors.remove(connector);
    }

    private void setState(int state, String name) {
        mConnectionState = state;
        mConnectionStateName = name;
        for (VPNConnector connector : mConnectors)
            connector.onUpdate(this);
    }
}
