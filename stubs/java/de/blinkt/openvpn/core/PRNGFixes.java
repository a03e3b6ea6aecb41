// Stand-in for the OpenVPN engine's old-Android random generator fix: nothing to fix here.
package de.blinkt.openvpn.core;

public final class PRNGFixes {

    public static void apply() {
    }
}
