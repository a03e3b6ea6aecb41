// Stand-in for the Cisco (OpenConnect) engine's preference-fragment cache: nothing to cache.
package app.openconnect.core;

public class FragCache {

    public static void init() {
    }
}
