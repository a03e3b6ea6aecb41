// Stand-in for the IKEv2 (strongSwan) engine's state service: no tunnel, it walks the states and tells its listeners.
package org.strongswan.android.logic;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Each state change is made and told to the listeners on the main looper, in the order asked.
 */
public class VpnStateService extends Service {

    public enum State {
        DISABLED,
        CONNECTING,
        CONNECTED,
        DISCONNECTING
    }

    public interface VpnStateListener {
        void stateChanged();
    }

    public class LocalBinder extends Binder {
        public VpnStateService getService() {
            return VpnStateService.this;
        }
    }

    private final IBinder mBinder = new LocalBinder();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<VpnStateListener> mListeners = new CopyOnWriteArrayList<>();
    private volatile State mState = State.DISABLED;

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    public void registerListener(VpnStateListener listener) {
        mListeners.addIfAbsent(listener);
    }

    public void unregisterListener(VpnStateListener listener) {
        mListeners.remove(listener);
    }

    public State getState() {
        return mState;
    }

    /**
     * Connecting, then connected, with the profile StrongSwan.createProfile builds.
     */
    public void connect(Bundle profile, boolean fromScratch) {
        setState(State.CONNECTING);
        setState(State.CONNECTED);
    }

    /**
     * Disconnecting, then disabled.
     */
    public void disconnect() {
        setState(State.DISCONNECTING);
        setState(State.DISABLED);
    }

    /**
     * The traffic text the app shows for the connection; the stand-in shows no notification of its own, so it is not kept.
     */
    public void setTransferData(String transferData) {
    }

    private void setState(final State state) {
        mHandler.post(() -> {
            mState = state;
            for (VpnStateListener listener : mListeners)
                listener.stateChanged();
        });
    }
}
