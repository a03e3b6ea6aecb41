// Stand-in for the V2Ray engine's message helper: a broadcast to the service, inside the app's own package.
package com.v2ray.ang.util;

import android.content.Context;
import android.content.Intent;

import com.v2ray.ang.AppConfig;

public class MessageUtil {

    public static void sendMsg2Service(Context ctx, int what, String content) {
        Intent intent = new Intent(AppConfig.BROADCAST_ACTION_SERVICE);
        intent.setPackage(ctx.getPackageName());
        intent.putExtra("key", what);
        intent.putExtra("content", content);
        ctx.sendBroadcast(intent);
    }
}
