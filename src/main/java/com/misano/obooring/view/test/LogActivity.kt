/*
 * A screen that only inflates its generated layout binding and shows that binding's root view,
 * after BaseActivity's own setup.
 */
package com.misano.obooring.view.test

import android.os.Bundle
import com.misano.helpers.base.BaseActivity
import com.misano.obooring.databinding.ActivityLogBinding

class LogActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityLogBinding.inflate(layoutInflater).root)
    }
}
