/*
 * Hosts MainFragment in mainContainer and starts TaskService on each onCreate, including
 * recreations. Pressing back on the main fragment sends the task to the background instead of
 * finishing it.
 */
package com.misano.obooring.view.main

import android.content.Intent
import android.os.Bundle
import android.view.Gravity

import com.misano.helpers.base.BaseActivity
import com.misano.helpers.commons.changeTo
import com.misano.obooring.R
import com.misano.obooring.helper.TaskService

class MainActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_obooring)
        startService(Intent(this, TaskService::class.java))
        // A recreated activity gets its screens back from the fragment manager.
        if (savedInstanceState == null)
            supportFragmentManager.changeTo(R.id.mainContainer, MainFragment(), false, Gravity.CENTER, false)
    }

    override fun onBackPressed() {
        val mainFragment = supportFragmentManager.findFragmentById(R.id.mainContainer)
        if (mainFragment is MainFragment) {
            // The activity stays alive behind other apps, while any other fragment gets the
            // default back handling.
            moveTaskToBack(true)
        } else
            super.onBackPressed()
    }
}
