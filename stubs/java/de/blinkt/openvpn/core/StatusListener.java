// Stand-in for the OpenVPN engine's status listener: it only keeps the context it is bound to.
package de.blinkt.openvpn.core;

import android.content.Context;

public class StatusListener {

    private Context mContext;

    public void init(Context context) {
        mContext = context;
    }
}
