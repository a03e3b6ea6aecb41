/*
 * Receives Firebase push messages, saves any pushed base URL to the default shared preferences and
 * re-sends notification text inside the app. Each message first goes to handleMessage, which posts
 * the preference write to the main thread. Then, only when the message has a notification payload,
 * the value under the "text" data key is sent as a local broadcast with the action MyData.
 */
package com.misano.obooring.fcm

import android.content.Intent
import android.os.Handler
import android.os.Looper

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.PreferenceManager

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.v2ray.ang.AppConfig

class MyFirebaseMessagingService : FirebaseMessagingService() {

    private var broadcaster: LocalBroadcastManager? = null

    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

    /**
     * The broadcaster is created here, and the ?. call in onMessageReceived skips the send while
     * it is null.
     */
    override fun onCreate() {
        broadcaster = LocalBroadcastManager.getInstance(this)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        handleMessage(message)

        if (message.notification != null) {
            val intent = Intent("MyData")
            intent.putExtra("message", message.data["text"])
            broadcaster?.sendBroadcast(intent)
        }
    }

    // Stores a base URL pushed in the message data into the default preferences
    private fun handleMessage(message: RemoteMessage) {
        val handler = Handler(Looper.getMainLooper())
        handler.post(Runnable {
            if (message.data.containsKey(AppConfig.PREF_BASE_URL)) {
                // Null or empty values are ignored, so a base URL that is already stored stays in
                // place.
                if (!message.data[AppConfig.PREF_BASE_URL].isNullOrEmpty()) {
                    PreferenceManager.getDefaultSharedPreferences(this)
                            .edit()
                            .putString(AppConfig.PREF_BASE_URL, message.data[AppConfig.PREF_BASE_URL])
                            .apply()
                }
            }
        })
    }
}
