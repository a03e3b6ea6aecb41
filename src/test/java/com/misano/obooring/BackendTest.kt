package com.misano.obooring

import com.google.gson.Gson
import com.misano.obooring.helper.ConfigPrefHelper
import com.misano.obooring.model.ConfigResponse
import com.misano.obooring.model.UserModel
import com.misano.obooring.repository.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class BackendTest : AppTest() {

    @Test
    fun configAndLoginGoThroughProviderAndApiRepoToTheStandIn() {
        var config: ConfigResponse? = null
        // The reply arrives on a background thread, so waitFor below runs the main looper until
        // config is set.
        Provider.provideApiRepo().getConfig().subscribe { config = it.body() }
        waitFor("the config") { config != null }
        config!!.saveConfigToPref(app)
        assertEquals(backend.baseUrl() + "api/login.php", ConfigPrefHelper(app).loginUrl)

        var right: UserModel? = null
        var wrong: UserModel? = null
        Provider.provideApiRepo().login(app, "demo", "demo123").subscribe { right = it.body()!!.user }
        Provider.provideApiRepo().login(app, "demo", "wrong").subscribe { wrong = it.body()!!.user }
        waitFor("both logins") { right != null && wrong != null }
        assertTrue(right!!.isOk)
        assertTrue(right!!.isExpired)
        assertFalse(wrong!!.isOk)
    }

    @Test
    fun aConfigWithoutLoginUrlKeepsTheStoredOne() {
        ConfigPrefHelper(app).loginUrl = backend.baseUrl() + "api/login.php"
        // Only General is given, so saving must store HomePage while leaving loginUrl untouched.
        Gson().fromJson("""{"General":{"Version":2,"HomePage":"home"}}""", ConfigResponse::class.java)
            .saveConfigToPref(app)
        assertEquals(backend.baseUrl() + "api/login.php", ConfigPrefHelper(app).loginUrl)
        assertEquals("home", ConfigPrefHelper(app).homePage)
    }
}
