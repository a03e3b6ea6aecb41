/*
 * Checks that TaskService sets isAppOn while it runs and clears it when destroyed, including after
 * it stops itself on task removal. Both service instances are built from the start intent that the
 * main screen issued when it opened.
 */
package com.misano.obooring

import com.misano.obooring.helper.PrefHelper
import com.misano.obooring.helper.TaskService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class TaskServiceTest : MainScreenCase() {

    @Test
    fun isAppOnFollowsTheServicesLife() {
        openMain()
        // The first recorded start after openMain must be TaskService's.
        val started = shadowOf(app).nextStartedService
        assertEquals(TaskService::class.java.name, started.component?.className)
        val pref = PrefHelper(app)
        // Reset so that the service's own start is what sets it.
        pref.isAppOn = false

        val running = Robolectric.buildService(TaskService::class.java, started).create().startCommand(0, 1)
        assertTrue(pref.isAppOn)
        running.destroy()
        assertFalse(pref.isAppOn)

        val again = Robolectric.buildService(TaskService::class.java, started).create().startCommand(0, 1)
        again.get().onTaskRemoved(started)
        // Task removal makes the service stop itself, but the host does not destroy it here, so
        // destroy is called next.
        assertTrue(shadowOf(again.get()).isStoppedBySelf)
        // The host ends a service that stopped itself.
        again.destroy()
        assertFalse(pref.isAppOn)
    }
}
