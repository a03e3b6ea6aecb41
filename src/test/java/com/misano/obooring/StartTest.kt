package com.misano.obooring

import android.view.View
import com.misano.obooring.helper.ConfigPrefHelper
import com.misano.obooring.view.SplashActivity
import com.misano.obooring.view.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class StartTest : AppTest() {

    @Test
    fun splashFetchesTheConfigAndOpensLoginWithoutAStoredUser() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals("2.0", splash.binding.lnrVersion.tvVersion.text.toString())
        assertEquals(View.VISIBLE, splash.binding.progress.visibility)

        val next = nextActivity()
        assertEquals(LoginActivity::class.java.name, next.component?.className)
        assertEquals(backend.baseUrl() + "recharge", ConfigPrefHelper(app).rechargeUrl)
    }
}
