/*
 * Keeps PrefHelper.isAppOn in step with this service's lifetime: true from onCreate until
 * onDestroy.
 */
package com.misano.obooring.helper

import android.app.Service
import android.content.Intent
import android.os.IBinder
import timber.log.Timber

class TaskService : Service() {

    override fun onCreate() {
        super.onCreate()
        Timber.e("TaskService onCreate")
        PrefHelper(this).isAppOn = true
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.e("TaskService onDestroy")
        PrefHelper(this).isAppOn = false
    }

    /**
     * Stopping here when the task is swiped away leads to onDestroy, which clears isAppOn.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        stopSelf()
    }

    /**
     * Returning null means clients can start this service but cannot bind to it.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

}
