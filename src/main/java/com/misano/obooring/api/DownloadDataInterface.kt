/*
 * Callback pair that reports either a received server model or a failure.
 */
package com.misano.obooring.api

import com.misano.obooring.view.server.ServerModel

interface DownloadDataInterface {
    fun onDataReceived(data: ServerModel?)
    fun onError(e: Throwable?)
}
