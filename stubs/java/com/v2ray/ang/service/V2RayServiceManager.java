// Stand-in for the V2Ray engine's service starter: starts V2RayVpnService.
package com.v2ray.ang.service;

import android.content.Context;
import android.content.Intent;

public class V2RayServiceManager {

    public static void startV2Ray(Context context) {
        context.startService(new Intent(context, V2RayVpnService.class));
    }
}
