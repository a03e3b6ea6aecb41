/*
 * Base for fragments that applies the saved theme to the host context in onCreate and offers
 * callbacks that branch on the saved language or theme. Subscriptions added through subcribe live
 * until despose removes them or the view is destroyed, so they follow the view lifecycle rather
 * than the fragment's.
 */
package com.misano.helpers.base

import android.os.Bundle
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.misano.obooring.AngApplication
import com.misano.obooring.R
import com.misano.obooring.helper.SettingsPrefHelper
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

open class BaseFragment : Fragment() {
    private val disposables = CompositeDisposable()
    override fun onCreate(savedInstanceState: Bundle?) {
        configTheme()
        super.onCreate(savedInstanceState)
    }

    /**
     * requireContext throws when the fragment is not attached, but by onCreate it already is.
     */
    private fun configTheme() {
        val theme = SettingsPrefHelper(requireContext()).theme
        if (theme == "dark")
            requireContext().setTheme(R.style.AppTheme)
        else if (theme == "light")
            requireContext().setTheme(R.style.AppThemeWhite)
    }

    /**
     * The optional callback runs before the activity handles back.
     */
    fun back(view: ImageView, func: (() -> Unit)? = null) {
        view.setOnClickListener {
            func?.invoke()
            requireActivity().onBackPressed()
        }
    }

    fun getUsername() = AngApplication.instance.username


    /**
     * Only "us" runs the English callback; any other stored value runs the Persian one.
     */
    fun languageConfig(doOnPersian: () -> Unit, doOnEng: () -> Unit) {
        if (SettingsPrefHelper(requireContext()).language == "us")
            doOnEng()
        else
            doOnPersian()
    }


    /**
     * Unlike configTheme, every non-"dark" value, including an unknown one, counts as white here.
     */
    fun themeConfig(doOnDark: () -> Unit, doOnWhite: () -> Unit) {
        if (SettingsPrefHelper(requireContext()).theme == "dark") {
            doOnDark()
        } else {
            doOnWhite()
        }
    }

    fun getLanguage() = SettingsPrefHelper(requireContext()).language
    fun subcribe(disposable: Disposable): Disposable {
        disposables.add(disposable)
        return disposable
    }

    /**
     * CompositeDisposable.remove also disposes the subscription if it was in the container.
     */
    fun despose(disposable: Disposable) {
        disposables.remove(disposable)
    }


    override fun onDestroyView() {
        super.onDestroyView()

        disposables.clear()

    }

}
