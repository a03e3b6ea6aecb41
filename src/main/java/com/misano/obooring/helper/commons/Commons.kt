package com.misano.obooring.helper.commons

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.annotation.DrawableRes
import com.misano.helpers.commons.isPersian
import com.misano.obooring.AngApplication
import com.misano.obooring.R
import com.misano.obooring.helper.SettingsPrefHelper
import com.misano.obooring.view.protocol.ProtocolModel
import java.io.File
import java.io.IOException
import okhttp3.ResponseBody
import timber.log.Timber

/**
 * Saves the language ("fa" or "us") and recreates the screen, which then takes the language and
 * direction in BaseActivity. Unless force is true, choosing the saved language again does nothing.
 */
fun Activity.changeLanguage(language: String, force: Boolean = false) {
    val settings = SettingsPrefHelper(this)
    if (!force && settings.language == language) return
    settings.language = language
    recreate()
}

@JvmName("changeLanguageOf")
fun changeLanguage(activity: Activity, language: String, force: Boolean = false) =
    activity.changeLanguage(language, force)

/**
 * Saves the theme ("dark" or "light"); with recreate true the screen is rebuilt with it.
 */
fun Activity.changeTheme(theme: String, recreate: Boolean) {
    SettingsPrefHelper(this).theme = theme
    if (recreate) recreate()
}

/**
 * Copies the asset to the cache folder and returns the copy.
 */
@Throws(IOException::class)
fun Context.getFileFromAssets(name: String): File {
    val file = File(cacheDir, name)
    assets.open(name).use { input -> file.outputStream().use { input.copyTo(it) } }
    return file
}

/**
 * The last path segment of url, without any query.
 */
fun getNameFromUrl(url: String): String = url.substringBefore('?').substringAfterLast('/')

/**
 * One icon serves every protocol.
 */
@DrawableRes
fun getProtocolIcon(protocol: String): Int = R.drawable.ic_virtual_private_network

/**
 * The protocols the app connects with, "Smart" first when includeSmart is true.
 */
fun getProtocols(context: Context, includeSmart: Boolean): List<ProtocolModel> {
    val names = listOf("Cisco", "OpenVpn", "IKev2", "OboMax")
    return (if (includeSmart) listOf("Smart") + names else names).map { ProtocolModel(it, getProtocolIcon(it)) }
}

/**
 * Arrows are turned round for the right-to-left Persian layout.
 */
fun getRotationIcon(context: Context): Float =
    if (SettingsPrefHelper(context).language.isPersian()) 180f else 0f

/**
 * True when any network of the device runs over a VPN.
 */
fun isConnectedToVpn(): Boolean {
    val manager = AngApplication.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return manager.allNetworks.any {
        manager.getNetworkCapabilities(it)?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
    }
}

/**
 * Writes the body to the app's files folder under name; null when writing fails.
 */
fun writeResponseBodyToDisk(body: ResponseBody, name: String): File? {
    val file = File(AngApplication.instance.filesDir, name)
    return try {
        body.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
        file
    } catch (e: IOException) {
        Timber.e(e)
        null
    }
}
