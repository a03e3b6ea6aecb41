package com.misano.obooring.activities

import com.misano.helpers.base.BaseActivity

class ConfigConverter : BaseActivity() {
    companion object {
        /**
         * Intent action for importing a profile file given as the intent's data.
         */
        const val IMPORT_PROFILE = "com.misano.obooring.IMPORT_PROFILE"
    }
}
