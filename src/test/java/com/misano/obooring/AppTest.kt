package com.misano.obooring

import android.content.Intent
import android.os.Looper
import androidx.preference.PreferenceManager
import backend.BackendStub
import com.misano.obooring.model.UserModel
import com.misano.obooring.repository.Provider
import com.v2ray.ang.AppConfig
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * Base of the app's tests: the application under Robolectric with the backend stand-in on this machine, its
 * address stored where the app reads it. The host's part (building started activities and services) is left to
 * each test.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var backend: BackendStub
    val app: AngApplication get() = RuntimeEnvironment.getApplication() as AngApplication

    open fun startBackend(): BackendStub = BackendStub.start(0, File("stubs/backend/data"))

    @Before
    fun pointAtBackend() {
        // The main screen's pulse and spin animations never end: frames run only as the test moves the clock.
        ShadowChoreographer.setPaused(true)
        backend = startBackend()
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString(AppConfig.PREF_BASE_URL, backend.baseUrl()).commit()
    }

    @After
    fun stopBackend() = backend.stop()

    /** Serves [stub] instead of the stand-in the test began with, its address stored where Provider reads it. */
    fun serve(stub: BackendStub) {
        backend.stop()
        backend = stub
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString(AppConfig.PREF_BASE_URL, stub.baseUrl()).commit()
    }

    @get:Rule
    val temp = TemporaryFolder()

    /** Serves a copy of the stand-in's data whose config is [edit]ed; returns the config file. */
    fun serveConfig(edit: (String) -> String): File {
        val dir = temp.newFolder()
        File("stubs/backend/data").copyRecursively(dir)
        val config = File(dir, "app/Configmain.json")
        config.writeText(edit(config.readText()))
        serve(BackendStub.start(0, dir))
        return config
    }

    /** Runs the main looper until [done] holds: replies come on background threads and post to it. */
    fun waitFor(what: String = "condition", timeoutMs: Long = 15000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** The activity the app asked the host to start last, waited for. */
    fun nextActivity(): Intent {
        var next: Intent? = null
        waitFor("an activity start") { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    /** A signed-in user, as a successful login leaves it: tests of the main screen begin behind that check. */
    fun storeUser(username: String = "demo", password: String = "demo123"): UserModel {
        val user = UserModel().apply {
            this.username = username; this.password = password; msg = "foundok"; expired = "false"
            firstLogin = "2026-11-01"; expDateJalali = "1405/10/01"; days = "30"
        }
        Provider.provideUserDao().insert(user)
        return user
    }
}
