// Stand-in for the OpenVPN engine's service interface: the local binder OpenVPNService hands out.
package de.blinkt.openvpn.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;

public interface IOpenVPNServiceInternal {

    boolean stopVPN(boolean replaceConnection) throws RemoteException;

    /**
     * The binder OpenVPNService returns from onBind; it is the interface itself.
     */
    abstract class Stub extends Binder implements IOpenVPNServiceInternal {

        /**
         * The binder as the interface, or null when it comes from elsewhere.
         */
        public static IOpenVPNServiceInternal asInterface(IBinder binder) {
            if (binder instanceof IOpenVPNServiceInternal)
                return (IOpenVPNServiceInternal) binder;
            return null;
        }
    }
}
