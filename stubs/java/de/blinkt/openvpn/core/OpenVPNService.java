// Stand-in for the OpenVPN engine's tunnel service: no tunnel, it reports connecting, connected and stopped through VpnStatus.
package de.blinkt.openvpn.core;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import de.blinkt.openvpn.VpnProfile;

/**
 * Started with a profile uuid it reports connecting, then, on the main looper, connected with
 * that profile and a first byte count. Its binder's stopVPN reports not connected and stops it.
 */
public class OpenVPNService extends Service {

    public static final String START_SERVICE = "de.blinkt.openvpn.START_SERVICE";
    public static final String EXTRA_START_REASON = "de.blinkt.openvpn.startReason";

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final IOpenVPNServiceInternal.Stub mBinder = new IOpenVPNServiceInternal.Stub() {
        @Override
        public boolean stopVPN(boolean replaceConnection) {
            // A connected report still waiting on the looper is dropped.
            mHandler.removeCallbacksAndMessages(null);
            VpnStatus.updateStateString("NOPROCESS", "", 0, ConnectionStatus.LEVEL_NOTCONNECTED);
            stopSelf();
            return true;
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        final String uuid = intent != null ? intent.getStringExtra(VpnProfile.EXTRA_PROFILEUUID) : null;
        if (uuid != null) {
            VpnStatus.updateStateString("CONNECTING", "", 0,
                    ConnectionStatus.LEVEL_CONNECTING_NO_SERVER_REPLY_YET);
            mHandler.post(() -> {
                VpnStatus.setConnectedVPNProfile(uuid);
                VpnStatus.updateStateString("CONNECTED", "", 0, ConnectionStatus.LEVEL_CONNECTED);
                // No traffic passes through the stand-in.
                VpnStatus.updateByteCount(0, 0);
            });
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }
}
