/*
 * Gives every activity built on it the saved language, theme and layout direction, and one shared
 * container for Rx subscriptions. The saved language is applied twice: it is wrapped into the base
 * context when that context is attached, and it is applied again in onCreate. onCreate also picks
 * the theme and layout direction, and all three steps run before super.onCreate. Subscriptions
 * passed to subcribe are disposed together in onDestroy.
 */
package com.misano.helpers.base

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.util.LayoutDirection
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import com.misano.obooring.R
import com.misano.obooring.helper.MyContextWrapper
import com.misano.obooring.helper.SettingsPrefHelper
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.Locale

abstract class BaseActivity : AppCompatActivity() {


    private val disposables = CompositeDisposable()

    /**
     * Theme and locale are set before super.onCreate so that views inflated afterward use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        configLanguage()
        configTheme()
        changeDirection(this.window)
        super.onCreate(savedInstanceState)

    }

    override fun attachBaseContext(newBase: Context?) {
        if (newBase == null)
            super.attachBaseContext(newBase)
        else {
            // A null context passes through unchanged; otherwise the stored language goes to
            // MyContextWrapper.wrap and the returned context is attached instead.
            val context = MyContextWrapper.wrap(newBase, SettingsPrefHelper(newBase).language)
            super.attachBaseContext(context)
        }
    }

    private fun configLanguage() {
        val lang = SettingsPrefHelper(this).language
        val locale = Locale(lang)
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        baseContext.resources.updateConfiguration(
            config,
            baseContext.resources.displayMetrics
        )
    }


    /**
     * Any stored value other than "dark" or "light" leaves the current theme unchanged.
     */
    private fun configTheme() {
        val theme = SettingsPrefHelper(this).theme

        if (theme == "dark")
            setTheme(R.style.AppTheme)
        else if (theme == "light")
            setTheme(R.style.AppThemeWhite)
    }

    private fun changeDirection(window: Window) {
        val language = SettingsPrefHelper(this).language
        // Only "fa" gives right-to-left; every other value, including an unknown one, gives
        // left-to-right.
        when (language) {

            "fa" -> {
                window.decorView.layoutDirection = LayoutDirection.RTL

            }
            "us" -> {
                window.decorView.layoutDirection = LayoutDirection.LTR

            }
            else -> {
                window.decorView.layoutDirection = LayoutDirection.LTR

            }
        }
    }

    /**
     * Returns the same disposable so a subscription can be wrapped inline; it stays alive until
     * onDestroy clears the container.
     */
    fun subcribe(disposable: Disposable): Disposable {
        disposables.add(disposable)
        return disposable
    }

    fun getLanguage() = SettingsPrefHelper(this).language


    override fun onDestroy() {
        super.onDestroy()

        disposables.clear()


    }


}
