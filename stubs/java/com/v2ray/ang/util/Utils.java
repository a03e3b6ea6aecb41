// Stand-in for the V2Ray engine's utilities: asking the service to stop.
package com.v2ray.ang.util;

import android.content.Context;

import com.v2ray.ang.AppConfig;

public class Utils {

    public static void stopVService(Context context) {
        MessageUtil.sendMsg2Service(context, AppConfig.MSG_STATE_STOP, "");
    }
}
