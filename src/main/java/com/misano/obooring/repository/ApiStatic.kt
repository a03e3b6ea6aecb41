/*
 * Refreshes the config for an activity or fragment: it subscribes through the activity's subcribe,
 * saves the result, then hands it to a callback.
 */
package com.misano.obooring.repository

import com.misano.helpers.base.BaseActivity
import com.misano.helpers.base.BaseFragment
import com.misano.obooring.helper.ResponseHelper
import com.misano.obooring.model.ConfigResponse

class ApiStatic(val activity: BaseActivity) {
    /**
     * The cast throws if the fragment has no activity yet or the activity is not a BaseActivity.
     */
    constructor(fragment: BaseFragment) : this(fragment.activity as BaseActivity)

    fun updateConfig(doOnUpdated: (ConfigResponse) -> Unit) {
        activity.subcribe(Provider.provideApiRepo().getConfig().subscribeWith(object : ResponseHelper<ConfigResponse>(activity) {
            override fun onResponseOk(response: ConfigResponse) {
                // Saving comes first, so the callback already sees the new config in preferences.
                response.saveConfigToPref(activity)
                doOnUpdated(response)
            }
        }))
    }
}
