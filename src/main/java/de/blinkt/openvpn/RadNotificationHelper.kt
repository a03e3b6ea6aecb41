/*
 * Builds and posts the ongoing VPN status notification, and creates the low-importance channel it
 * is posted on. showNotification picks an icon from the connection status. It then sets the title,
 * text, a tap intent that reopens the main activity and a disconnect action, and posts the result
 * under one fixed id, so each call replaces the previous notification. On Android O and later,
 * createNotificationChannels has to run before posting, because the builder names that channel. A
 * helper shows the status as a toast when the device is in TV mode.
 */
package de.blinkt.openvpn

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi

import com.misano.obooring.R

import de.blinkt.openvpn.core.ConnectionStatus

import java.util.Locale

class RadNotificationHelper(val context: Context) {

    /**
     * Resolved by reflection in getPendingIntent, so Class.forName throws ClassNotFoundException
     * if no class with this exact name is in the app.
     */
    val openActivityClass: String = "com.misano.obooring.view.main.MainActivity"

    /**
     * Hands back the exact notification and id that were posted.
     */
    class ReturnNotif(val notification: Notification, val notificationId: Int)

    fun showNotification(
        msg: String, tickerText: String?,
        status: ConnectionStatus, name: String?,
        uuidString: String?,
        disconnectPendingIntent: PendingIntent,
        connectedTime: Long
    ): ReturnNotif {
        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val icnVopn = getIconByConnectionStatus(status)

        val nbuilder = Notification.Builder(context)

        // No sound for this notification
        nbuilder.setSound(null)

        /**
         * A null name falls back to a generic not-connected title from resources.
         */
        if (name != null) {
            nbuilder.setContentTitle(name);
        } else {
            nbuilder.setContentTitle(context.getString(R.string.notifcation_title_notconnect_misano));
        }
        nbuilder.setContentText(msg)
        /**
         * Because every update reuses the same id, this keeps later status changes from alerting
         * again.
         */
        nbuilder.setOnlyAlertOnce(true)

        nbuilder.setOngoing(true)
        nbuilder.setSmallIcon(icnVopn)

        nbuilder.setContentIntent(getPendingIntent())
        nbuilder.addAction(
            R.drawable.ic_menu_close_clear_cancel,
            context.getString(R.string.cancel_connection), disconnectPendingIntent
        )

        /**
         * Only while connected is the chronometer shown, counting up from connectedTime, which is
         * used as the notification's when timestamp in epoch milliseconds. All other statuses turn
         * it off.
         */
        if (status == ConnectionStatus.LEVEL_CONNECTED) {
            nbuilder.setWhen(connectedTime)
            nbuilder.setUsesChronometer(true)
        } else {
            nbuilder.setUsesChronometer(false)
        }


        lpNotificationExtras(nbuilder, Notification.CATEGORY_SERVICE)

        /**
         * setChannelId and setShortcutId exist only from API 26. The shortcut id ties the
         * notification to a launcher shortcut with that id.
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            nbuilder.setChannelId(NOTIFICATION_CHANNEL_ID)
            uuidString?.let {
                nbuilder.setShortcutId(uuidString)
            }
        }

        /**
         * Both null and empty ticker text leave the ticker unset.
         */
        if (tickerText != null && tickerText != "") {
            nbuilder.setTicker(tickerText)
        }

        val notification = nbuilder.notification
        /**
         * String.hashCode of a constant gives the same id on every call and every run, so each
         * notify replaces the earlier notification instead of adding one.
         */
        val notificationId = NOTIFICATION_CHANNEL_ID.hashCode()
        nm.notify(notificationId, notification)
        return ReturnNotif(notification, notificationId)
    }

    /**
     * With request code 0 and an equal intent, repeated calls resolve to the same PendingIntent
     * token.
     */
    private fun getPendingIntent(): PendingIntent {
        val intent = Intent(context, Class.forName(openActivityClass))
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)

        val pendingIntent =
            PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )

        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        return pendingIntent
    }

    private fun lpNotificationExtras(nbuilder: Notification.Builder, category: String) {
        // Local-only keeps the notification off bridged devices such as watches.
        nbuilder.setCategory(category)
        nbuilder.setLocalOnly(true)
    }

    @DrawableRes
    private fun getIconByConnectionStatus(level: ConnectionStatus?): Int {
        // Only LEVEL_CONNECTED gets the connected icon. The three states waiting for user input,
        // server replied and no server reply yet get the connecting icon, and every other value,
        // including null and LEVEL_START, keeps the disconnected icon.
        var result = R.drawable.ic_wifi_disconnect2
        when (level) {
            ConnectionStatus.LEVEL_NONETWORK -> result = R.drawable.ic_wifi_disconnect2
            ConnectionStatus.LEVEL_VPNPAUSED -> result = R.drawable.ic_wifi_disconnect2
            ConnectionStatus.LEVEL_CONNECTED -> result = R.drawable.ic_wifi_conected
            ConnectionStatus.LEVEL_AUTH_FAILED -> result = R.drawable.ic_wifi_disconnect2
            ConnectionStatus.UNKNOWN_LEVEL -> result = R.drawable.ic_wifi_disconnect2
            ConnectionStatus.LEVEL_NOTCONNECTED -> result = R.drawable.ic_wifi_disconnect2
            ConnectionStatus.LEVEL_WAITING_FOR_USER_INPUT -> result = R.drawable.ic_wifi_conecting2
            ConnectionStatus.LEVEL_CONNECTING_SERVER_REPLIED -> result =
                R.drawable.ic_wifi_conecting2

            ConnectionStatus.LEVEL_CONNECTING_NO_SERVER_REPLY_YET -> result =
                R.drawable.ic_wifi_conecting2

            ConnectionStatus.LEVEL_START -> result = R.drawable.ic_wifi_disconnect2
            ConnectionStatus.LEVEL_AUTH_CODE -> result = R.drawable.ic_wifi_disconnect2
            null -> result = R.drawable.ic_wifi_disconnect2
        }
        return result
    }

    private fun runningOnAndroidTV(): Boolean {
        val uiModeManager =
            context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        // Compares the current UI mode type, so it follows the device's mode at call time.
        return uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
    }

    private fun onTvNotification(msg: String, name: String?) {
        // Toasts need a Looper thread, so the toast is posted to the main looper regardless of the
        // calling thread.
        val mainLooper = Handler(Looper.getMainLooper())
        var lastToast: Toast? = null
        if (runningOnAndroidTV()) {
            mainLooper.post {
                lastToast?.cancel()
                // With name "Home" and msg "Connected" this yields "Home - Connected". A null name
                // is formatted by %s as "null".
                val tvMsg = String.format(
                    Locale.getDefault(),
                    "%s - %s", name, msg
                )
                lastToast = Toast.makeText(context, tvMsg, Toast.LENGTH_SHORT)
                lastToast?.show()
            }
        }
    }

    companion object {
        /**
         * Channel ids and extra keys shared with other parts of the app. Of these, only
         * NOTIFICATION_CHANNEL_ID is used in this class.
         */
        val NOTIFICATION_CHANNEL_CISCO_ID: String = "openconnect_newstat"
        val NOTIFICATION_CHANNEL_OPENVPN_ID = "openvpn_newstat"
        val NOTIFICATION_CHANNEL_IKEV2_ID = "ikev2_newstat"
        val NOTIFICATION_CHANNEL_ID: String = "misano_vpn_notification"
        val NOTIFICATION_NAME_KEY: String = "misano_notif_title_name"
        val DISCONNECT_VPN_KEY: String = "misano_disconnect_vpn"

        @RequiresApi(api = Build.VERSION_CODES.O)
        fun createNotificationChannels(context: Context) {
            val mNotificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            val name = context.getString(R.string.channel_name_notification)
            val description = context.getString(R.string.channel_descraption_notification)

            // Low importance shows the notification without sound. Calling this again is harmless,
            // because an existing channel keeps the importance it was first created with.
            val importance = NotificationManager.IMPORTANCE_LOW
            var mChannel = NotificationChannel(NOTIFICATION_CHANNEL_ID, name, importance)
            mChannel.description = description
            mChannel.enableVibration(false)
            mChannel.lightColor = Color.CYAN
            mChannel.setSound(null, null)

            mNotificationManager.createNotificationChannel(mChannel)
        }

    }
}
