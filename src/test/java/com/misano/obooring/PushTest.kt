/*
 * Calls the push service's onMessageReceived directly and checks two effects. A base URL in the
 * data replaces the saved one, which the API repository's next call then uses. A message with
 * notification keys has its text rebroadcast locally under the action MyData. rebroadcast()
 * registers a receiver that adds each message extra to the list it returns, so it must be called
 * before push.
 */
package com.misano.obooring

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.PreferenceManager
import com.google.firebase.messaging.RemoteMessage
import com.misano.obooring.fcm.MyFirebaseMessagingService
import com.misano.obooring.model.ConfigResponse
import com.misano.obooring.repository.Provider
import com.v2ray.ang.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class PushTest : AppTest() {
    /**
     * The default shared preferences hold AppConfig.PREF_BASE_URL, which both tests read or seed.
     */
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)

    /** The texts rebroadcast as "MyData" from here on. */
    private fun rebroadcast(): List<String?> = ArrayList<String?>().also { texts ->
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { texts.add(intent.getStringExtra("message")) }
        }, IntentFilter("MyData"))
    }

    private fun push(message: RemoteMessage.Builder) {
        // A fresh service is built for each push. Idling the main looper delivers the local
        // broadcasts posted there, so the list is filled before the asserts.
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(message.build())
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun pushedBaseUrlServesTheNextCallAndTheTextIsRebroadcast() {
        // A different base is saved first. The config's home URL can then match the backend only
        // if the pushed base took its place.
        prefs.edit().putString(AppConfig.PREF_BASE_URL, "http://127.0.0.1:1/").commit()
        val texts = rebroadcast()
        push(RemoteMessage.Builder("app@push").addData(AppConfig.PREF_BASE_URL, backend.baseUrl())
            .addData("gcm.n.e", "1").addData("gcm.n.title", "News").addData("text", "Servers are ready."))
        assertEquals(listOf("Servers are ready."), texts)

        var config: ConfigResponse? = null
        // Errors are ignored here; if no body arrives, the wait fails the test.
        Provider.provideApiRepo().getConfig().subscribe({ config = it.body() }, {})
        waitFor("the config") { config != null }
        assertEquals(backend.baseUrl(), config!!.homeUrl)
    }

    @Test
    fun anEmptyUrlIsNotStoredAndDataWithoutNotificationIsNotRebroadcast() {
        val texts = rebroadcast()
        // An empty base is skipped, leaving the backend's base saved. A message with no
        // notification keys is not rebroadcast.
        push(RemoteMessage.Builder("app@push").addData(AppConfig.PREF_BASE_URL, "").addData("text", "data only"))
        assertEquals(backend.baseUrl(), prefs.getString(AppConfig.PREF_BASE_URL, null))
        assertEquals(emptyList<String?>(), texts)
    }
}
