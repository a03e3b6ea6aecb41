/*
 * Runs a V2Ray connection through the v2ray library's service. prepare checks network and VPN
 * consent, reports connecting and ready to the listener, then starts listening for service
 * broadcasts. connect turns the server address into a config named "OboMax" and starts the
 * service. ReceiveMessageHandler maps the broadcast state codes to listener callbacks. disconnect
 * stops the service and calls destroy, which unregisters the receiver and clears the shared
 * instance.
 */
package com.misano.obooring.vpn

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.VpnService
import androidx.appcompat.app.AppCompatActivity
import com.misano.helpers.base.BaseActivity
import com.misano.obooring.helper.SettingsPrefHelper
import com.misano.obooring.view.main.MainFragment
import com.tencent.mmkv.MMKV
import com.v2ray.ang.AppConfig
import com.v2ray.ang.service.V2RayServiceManager
import com.v2ray.ang.util.AngConfigManager
import com.v2ray.ang.util.MessageUtil
import com.v2ray.ang.util.Utils
import timber.log.Timber

class V2RayHelper(context: Context, val listener: RadVpnListener) :
    RadVpn(context) {
    private val name = "V2Ray"
    /**
     * Multi-process mode lets this instance read settings that another process writes to the same
     * "SETTING" store.
     */
    private val settingsStorage by lazy { MMKV.mmkvWithID("SETTING", MMKV.MULTI_PROCESS_MODE) }

    companion object {
        var instance: V2RayHelper? = null
        /**
         * While instance is non-null, later context and listener arguments are ignored and the
         * first helper is returned. destroy() releases it.
         */
        fun newInstance(context: BaseActivity, listener: RadVpnListener): V2RayHelper {
            if (instance == null) {
                instance = V2RayHelper(context, listener)
            }
            return instance!!
        }
    }

    /**
     * Each failure returns with only a log line and no listener callback, so the caller must call
     * prepare again after the consent result.
     */
    override fun prepare(vpn: RadVpnModel) {
        if (!isInternetAvailable(context)) {
            Timber.e("No Internet")
            return
        }

        // Check if we have permission to run the vpn service
        val intent =
            VpnService.prepare(context)

        if (intent != null) {
            if (context is AppCompatActivity) {
                context.startActivityForResult(intent, MainFragment.PERMISSION_VPN_CODE)
            }

            Timber.e("Need to get Vpn Permission")
            return
        }

        listener.onVpnConnecting()
        listener.onVpnReady(vpn)
        onStartListening()
    }


    override fun ready(vpn: RadVpnModel) {
        // When "pref_mode" is unset it counts as "VPN". Any other stored mode reports an error
        // instead of ready.
        if ((settingsStorage?.decodeString("pref_mode") ?: "VPN") == "VPN") {
            listener.onVpnReady(vpn)
        } else {
            listener.onVpnError("PERMISSION NOT ASSIGNED!")
        }
    }

    override fun connect(vpn: RadVpnModel) {
        this.setServer(vpn.server?.address, "OboMax")
        SettingsPrefHelper(context).serverName = "OboMax"
        // The result of the start arrives only as a broadcast, which reaches the listener once
        // onStartListening has registered the receiver.
        V2RayServiceManager.startV2Ray(context)
    }

    /**
     * Returns the parser's string when it is non-empty and an empty string otherwise.
     */
    private fun setServer(runningServer: String?, vpnName: String): String {
        var r = ""
        val count =
            AngConfigManager.parseBatchConfig(
                runningServer,
                "",
                true,
                vpnName
            )
        if (count.isNotEmpty()) {
            r = count
        }
        return r
    }

    /**
     * Ends in destroy(), as the other helpers do, so a later connect listens with one receiver.
     */
    override fun disconnect() {
        Utils.stopVService(context)
        destroy()
    }

    /**
     * Unregisters mMsgReceive only when onStartListening has registered it.
     */
    override fun destroy() {
        mMsgReceive?.let { context.unregisterReceiver(it) }
        mMsgReceive = null
        // Identity check, so destroying a helper built elsewhere, such as by VpnFactory, leaves
        // the shared instance in place.
        if (instance === this) instance = null
    }

    private var mMsgReceive: BroadcastReceiver? = null

    inner class ReceiveMessageHandler : BroadcastReceiver() {
        // Service state codes sent by the V2Ray service
        override fun onReceive(ctx: Context?, intent: Intent?) {
            // A null intent gives a null key and a missing extra gives 0. Both fall to the else
            // branch.
            when (intent?.getIntExtra("key", 0)) {
                AppConfig.MSG_STATE_START_SUCCESS -> {
                    listener.onVpnConnected()
                }
                AppConfig.MSG_STATE_START_FAILURE -> {
                    listener.onVpnDisconnected()
                }
                AppConfig.MSG_STATE_STOP_SUCCESS -> {
                    listener.onVpnDisconnected()
                }
                AppConfig.MSG_STATE_RUNNING -> {
                    listener.onVpnConnected()
                }
                AppConfig.MSG_STATE_NOT_RUNNING -> {
                    listener.onVpnDisconnected()
                }

                else ->{

                    // Only MSG_TRAFFIC has a payload. "content" holds a Pair of inbound and
                    // outbound byte strings.
                    if(intent?.getIntExtra("key", 0) == AppConfig.MSG_TRAFFIC){
                        val bundle = intent.getSerializableExtra("content") as Pair<String, String>
                        listener.onVpnConnectedBytes(bundle.first, bundle.second)
                    }
                }

            }
        }
    }

     /**
      * The receiver is registered before MSG_REGISTER_CLIENT is sent, so any state the service
      * broadcasts in reply is not missed.
      */
     fun onStartListening() {
        mMsgReceive = ReceiveMessageHandler()
        context.registerReceiver(mMsgReceive, IntentFilter(AppConfig.BROADCAST_ACTION_ACTIVITY))
        MessageUtil.sendMsg2Service(context, AppConfig.MSG_REGISTER_CLIENT, "")
    }
}
