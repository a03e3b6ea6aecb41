// Stand-in for the V2Ray engine's constants: the preference key the app stores, and the broadcast actions and codes between the app and the service.
package com.v2ray.ang;

public class AppConfig {

    public static final String PREF_BASE_URL = "pref_base_url";

    /** Messages to the service. */
    public static final String BROADCAST_ACTION_SERVICE = "com.v2ray.ang.action.service";
    /** Messages from the service to the app. */
    public static final String BROADCAST_ACTION_ACTIVITY = "com.v2ray.ang.action.activity";

    public static final int MSG_REGISTER_CLIENT = 1;
    public static final int MSG_STATE_RUNNING = 11;
    public static final int MSG_STATE_NOT_RUNNING = 12;
    public static final int MSG_STATE_START_SUCCESS = 31;
    public static final int MSG_STATE_START_FAILURE = 32;
    public static final int MSG_STATE_STOP = 4;
    public static final int MSG_STATE_STOP_SUCCESS = 41;
    /** Carries "content": a Pair of the received and sent byte texts. */
    public static final int MSG_TRAFFIC = 99;
}
