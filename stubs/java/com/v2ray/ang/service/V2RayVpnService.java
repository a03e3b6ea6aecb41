// Stand-in for the V2Ray engine's tunnel service: no tunnel, it answers the app's messages with the state codes the app reads.
package com.v2ray.ang.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import com.v2ray.ang.AppConfig;
import com.v2ray.ang.util.AngConfigManager;

import java.io.Serializable;

import kotlin.Pair;

/**
 * Started, it runs when AngConfigManager has read a server (31, then the byte texts under 99),
 * else it reports 32. To "register client" (1) it answers 11 when running, 12 when not; to
 * "stop" (4) it stops and answers 41.
 */
public class V2RayVpnService extends Service {

    private boolean mRunning = false;

    private final BroadcastReceiver mMsgReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getIntExtra("key", 0)) {
                case AppConfig.MSG_REGISTER_CLIENT:
                    sendMsg2UI(mRunning ? AppConfig.MSG_STATE_RUNNING : AppConfig.MSG_STATE_NOT_RUNNING, null);
                    break;
                case AppConfig.MSG_STATE_STOP:
                    mRunning = false;
                    sendMsg2UI(AppConfig.MSG_STATE_STOP_SUCCESS, null);
                    stopSelf();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        registerReceiver(mMsgReceiver, new IntentFilter(AppConfig.BROADCAST_ACTION_SERVICE));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (AngConfigManager.getSelectedServer() != null) {
            mRunning = true;
            sendMsg2UI(AppConfig.MSG_STATE_START_SUCCESS, null);
            // No traffic passes through the stand-in.
            sendMsg2UI(AppConfig.MSG_TRAFFIC, new Pair<>("0 B", "0 B"));
        } else {
            sendMsg2UI(AppConfig.MSG_STATE_START_FAILURE, null);
            stopSelf();
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(mMsgReceiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void sendMsg2UI(int what, Serializable content) {
        Intent intent = new Intent(AppConfig.BROADCAST_ACTION_ACTIVITY);
        intent.setPackage(getPackageName());
        intent.putExtra("key", what);
        if (content != null)
            intent.putExtra("content", content);
        sendBroadcast(intent);
    }
}
