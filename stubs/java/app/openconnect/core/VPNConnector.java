// Stand-in for the Cisco (OpenConnect) engine's service connector: binds OpenVpnService and passes on its updates.
package app.openconnect.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Binds OpenVpnService on construction; once connected it gets onCiscoServiceConnected, then
 * onUpdate with the current state and again on every change until stop().
 */
public abstract class VPNConnector {

    public OpenVpnService service;

    private final Context mContext;

    private final ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            service = ((OpenVpnService.LocalBinder) binder).getService();
            service.addConnector(VPNConnector.this);
            onCiscoServiceConnected(service);
            onUpdate(service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            service = null;
        }
    };

    public VPNConnector(Context context, boolean isActivity) {
        mContext = context;
        Intent intent = new Intent(context, OpenVpnService.class);
        context.bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
    }

    public abstract void onUpdate(OpenVpnService service);

    public abstract void onCiscoServiceConnected(OpenVpnService service);

    /**
     * No more updates reach this connector.
     */
    public void stop() {
        if (service != null)
            service.removeConnector(this);
    }

    public void unbind() {
        stop();
        mContext.unbindService(mConnection);
    }
}
