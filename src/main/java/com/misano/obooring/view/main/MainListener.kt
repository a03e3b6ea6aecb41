/*
 * Callback that passes a notification count to its implementer.
 */
package com.misano.obooring.view.main

interface MainListener {
    fun onNotificationCount(count: Int)
}
