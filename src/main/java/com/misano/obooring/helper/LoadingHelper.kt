/*
 * Shows and hides one app-wide loading dialog built from R.layout.loading. Both calls act on the
 * single dialog reference held by the object, so a hide dismisses whatever the last show created.
 * Each call first tries on the calling thread. If that throws, it retries through the Activity's
 * runOnUiThread. Exceptions are caught and printed, so neither call throws.
 */
package com.misano.obooring.helper

import android.app.Activity
import android.app.Dialog
import android.content.Context
import com.misano.obooring.R

object LoadingHelper {
    /**
     * This is shared across all screens. After hideLoading the reference is kept, so the next
     * showLoading sees isShowing false and replaces it with a new Dialog.
     */
    private var dialog: Dialog? = null

    fun showLoading(context: Context) {
        try {
            // Calling show twice while a dialog is up does nothing and stacks no second dialog.
            // When no dialog exists yet the check is false and creation goes ahead.
            if (dialog != null && dialog?.isShowing!!)
                return
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val inflater = (context as Activity).layoutInflater
            val dialogView = inflater.inflate(R.layout.loading, null)
            dialog = Dialog(context)
            dialog?.setContentView(dialogView)
            dialog?.setCanceledOnTouchOutside(false)
            dialog?.show()
        } catch (e: Exception) {
            // Not on the UI thread: retry there
            (context as Activity).runOnUiThread {
                try {
                    // If no dialog was ever created, the null check throws here. The exception is
                    // caught and printed, and creation continues below.
                    if (dialog?.isShowing!!)
                        return@runOnUiThread
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val inflater = context.layoutInflater
                val dialogView = inflater.inflate(R.layout.loading, null)
                dialog = Dialog(context)
                dialog?.setContentView(dialogView)
                dialog?.setCanceledOnTouchOutside(false)
                try {
                    dialog?.show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


    /**
     * Dismissing an already dismissed dialog is harmless. The UI-thread retry runs only if dismiss
     * threw on the calling thread.
     */
    fun hideLoading(context: Context) {
        try {
            dialog?.dismiss()
        } catch (e: Exception) {
            try {
                (context as Activity).runOnUiThread { dialog?.dismiss() }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


}
