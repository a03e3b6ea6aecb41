/*
 * Sets up the whole process in onCreate. In a fixed order it publishes the single Application
 * instance, opens the database, sets the default font, plants debug logging, and loads the native
 * VPN libraries. It then initializes the VPN status listener, restrictions, locale, notification
 * channels and key-value storage. A stored version number marks the first launch, and under a
 * Robolectric build fingerprint onCreate stops right after that check. The class also holds crash
 * tooling: a handler reposts a thread's exception onto a looper thread, and a guarded loop catches
 * it and opens LogActivity.
 */
package com.misano.obooring

import android.annotation.TargetApi
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.os.strictmode.Violation
import androidx.appcompat.app.AlertDialog
import androidx.multidex.MultiDexApplication
import androidx.preference.PreferenceManager
import app.openconnect.core.FragCache
import app.openconnect.core.ProfileManager
import com.getkeepsafe.relinker.ReLinker
import com.misano.helpers.commons.ExtensionsUtils
import com.misano.obooring.repository.AppDatabase
import com.misano.obooring.repository.Provider
import com.misano.obooring.view.test.LogActivity
import com.tencent.mmkv.MMKV
import de.blinkt.openvpn.RadNotificationHelper
import de.blinkt.openvpn.api.AppRestrictions
import de.blinkt.openvpn.core.LocaleHelper
import de.blinkt.openvpn.core.PRNGFixes
import de.blinkt.openvpn.core.StatusListener
import de.blinkt.openvpn.core.VpnStatus
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump
import java.util.concurrent.Executors
import timber.log.Timber

class AngApplication : MultiDexApplication() {


    companion object {
        /**
         * Set first in onCreate after super; because it is lateinit, reading it before that
         * throws.
         */
        lateinit var instance: AngApplication
            private set

        const val PREF_LAST_VERSION = "pref_last_version"

    }

    /**
     * Not assigned here; any read before other code assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var username: String
    lateinit var database: AppDatabase
        private set
    private var firstRun = false


    /**
     * Replaced by a fresh, initialized listener in updateOpenVpnStateListener and again near the
     * end of onCreate.
     */
    private var mStatus = StatusListener()
    private var apiBaseUrl = ""

    fun updateOpenVpnStateListener() {
        mStatus = StatusListener()
        mStatus.init(this)
    }


    override fun onCreate() {
        super.onCreate()

        instance = this
        database = Provider.provideDatabase(this)




        ViewPump.init(
            ViewPump.builder()
                .addInterceptor(
                    CalligraphyInterceptor(
                        CalligraphyConfig.Builder()
                            .setDefaultFontPath("font/IRANSansMobile.ttf")
                            .build()
                    )
                )
                .build()
        )

        Timber.plant(Timber.DebugTree())
        PRNGFixes.apply()

        if (ExtensionsUtils.isAbove(Build.VERSION_CODES.O))
            RadNotificationHelper.createNotificationChannels(this)


        mStatus.init(this)
        AppRestrictions.getInstance(this).checkRestrictions(this)




        // The libraries load before ProfileManager and FragCache are initialized in the same try,
        // so an Exception in an earlier step skips the later ones and is only printed.
        try {
            ReLinker.loadLibrary(this, "androidbridge")
            ReLinker.loadLibrary(this, "openconnect")
            ReLinker.loadLibrary(this, "stoken")
            ProfileManager.init(getApplicationContext())
            FragCache.init()
        } catch (e: Exception) {
            e.printStackTrace()
        }


        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        // A missing key reads as 0, so a fresh install gives firstRun true and stores 2; later
        // launches read 2 and give false.
        firstRun = prefs.getInt(PREF_LAST_VERSION, 0) != 2

        if (firstRun) {
            prefs.edit().putInt(PREF_LAST_VERSION, 2).apply()
        }

        // Stops here under Robolectric, so the locale, channel, status listener and storage setup
        // below run only outside it.
        if (Build.FINGERPRINT == "robolectric")
            return


        LocaleHelper.setDesiredLocale(this)

        // Add the channels to the NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannels()
        }

        mStatus = StatusListener()
        mStatus.init(applicationContext)

        AppRestrictions.getInstance(this).checkRestrictions(this)
        MMKV.initialize(this)


    }

    /**
     * Attaches whatever context LocaleHelper.updateResources returns in place of the given one.
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(LocaleHelper.updateResources(base))

    }

    /**
     * Both builders detect everything and log it. From API P on, each builder also gets a listener
     * that passes violations to logViolation on its own single-thread executor. The VM policy is
     * then installed.
     */
    private fun enableStrictModes() {
        val tpbuilder = StrictMode.ThreadPolicy.Builder()
            .detectAll()
            .penaltyLog()
        val vmbuilder = StrictMode.VmPolicy.Builder()
            .detectAll()
            .penaltyLog()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            tpbuilder.penaltyListener(
                Executors.newSingleThreadExecutor(),
                StrictMode.OnThreadViolationListener { v -> logViolation(v) })
            vmbuilder.penaltyListener(
                Executors.newSingleThreadExecutor(),
                StrictMode.OnVmViolationListener { v -> logViolation(v) })
        }
        StrictMode.setVmPolicy(vmbuilder.build())
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LocaleHelper.onConfigurationChange(this)
    }

    /**
     * Application.getProcessName needs API 28, which matches the API P check that guards the
     * listeners calling this.
     */
    fun logViolation(v: Violation) {
        val s = Application.getProcessName()
        System.err.println("------------------------- Violation detected in $s ------" + v.cause + "---------------------------")
        VpnStatus.logException(VpnStatus.LogLevel.DEBUG, null, v)
    }

    /**
     * Creates three channels: "openvpn_bg" at minimum importance with lights off,
     * "openvpn_newstat" at low importance with blue lights, and "openvpn_userreq" at high
     * importance with vibration. A notification must name one of these ids to be shown in that
     * channel.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private fun createNotificationChannels() {
        val mNotificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Create channel to show notifications.

        val name = getString(R.string.channel_name_background)

        val mChannel = NotificationChannel(
            "openvpn_bg",
            name,
            NotificationManager.IMPORTANCE_MIN
        )

        mChannel.description = getString(R.string.channel_description_background)
        mChannel.enableLights(false)
        mChannel.lightColor = Color.DKGRAY
        mNotificationManager.createNotificationChannel(mChannel)

        val name2 = getString(R.string.channel_name_status)
        val mChannel2 = NotificationChannel(
            "openvpn_newstat",
            name2,
            NotificationManager.IMPORTANCE_LOW
        )

        mChannel2.description = getString(R.string.channel_description_status)
        mChannel2.enableLights(true)
        mChannel2.lightColor = Color.BLUE
        mNotificationManager.createNotificationChannel(mChannel2)

        // Create user req channel
        val name3 = getString(R.string.channel_name_userreq)
        val mChannel3 = NotificationChannel(
            "openvpn_userreq",
            name3,
            NotificationManager.IMPORTANCE_HIGH
        )

        mChannel3.description = getString(R.string.channel_description_userreq)
        mChannel3.enableVibration(true)
        mChannel3.lightColor = Color.CYAN
        mNotificationManager.createNotificationChannel(mChannel3)
    }


    /**
     * Installed as the default handler by startCatcher. An exception on any thread is posted to
     * the handler's looper and rethrown there wrapped in BackgroundException, so it surfaces
     * inside the Looper.loop call that startCatcher guards.
     */
    class UncaughtHandler(handler: Handler) :
        Thread.UncaughtExceptionHandler {
        private val mHandler: Handler = handler

        override fun uncaughtException(thread: Thread, e: Throwable) {
            // post a runnable to rethrow it from the correct thread
            mHandler.post {
                throw BackgroundException(
                    e,
                    100,
                    "main_worker"
                )
            }
        }
    }

    /**
     * Keeps the original throwable as its cause; UncaughtHandler always passes 100 and
     * "main_worker", whichever thread failed.
     */
    class BackgroundException(e: Throwable?, val tid: Int, val threadName: String) :
        RuntimeException(e)


    /**
     * Handler() binds to the calling thread's looper, so this must run on a thread that has one.
     */
    private fun startCatcher() {
        val def_handler = Thread.getDefaultUncaughtExceptionHandler()
        val last_handler = Handler()
        Thread.setDefaultUncaughtExceptionHandler(UncaughtHandler(last_handler))

        /**
         * Each pass re-enters Looper.loop, and a rethrown exception is caught, printed and shown
         * in LogActivity before the loop resumes. If loop returns normally, the previous default
         * handler is restored and the thrown RuntimeException is shown the same way.
         */
        while (true) {
            try {
                Looper.loop()
                Thread.setDefaultUncaughtExceptionHandler(def_handler)
                throw RuntimeException("Main thread loop unexpectedly exited");
            } catch (e: Throwable) {
                e.printStackTrace()
                showCrashDisplayActivity(e)
            }
        }
    }


    private fun showCrashDisplayActivity(e: Throwable) {
        val intent = Intent(this, LogActivity::class.java)
        // NEW_TASK is required because the activity is started from the application context, not
        // from an activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // Throwable is Serializable, so the whole exception travels in the "e" extra.
        intent.putExtra("e", e)
        startActivity(intent)

    }


    private fun dialog(msg: String) {

        // build alert dialog
        val dialogBuilder = AlertDialog.Builder(this)

        // set message of alert dialog
        dialogBuilder.setMessage(msg)
            // if the dialog is cancelable
            .setCancelable(true)


            .setPositiveButton("ok") { dialog, _ -> dialog.dismiss() }

        val alert = dialogBuilder.create()
        // show alert dialog
        alert.setTitle("R crash log")
        alert.show()
    }

}
