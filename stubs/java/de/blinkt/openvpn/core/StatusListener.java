// Stand-in for the OpenVPN engine's status listener: the stand-ins keep no log, so binding it to a context does nothing.
package de.blinkt.openvpn.core;

import android.content.Context;

public class StatusListener {

    public void init(Context context) {
    }
}
