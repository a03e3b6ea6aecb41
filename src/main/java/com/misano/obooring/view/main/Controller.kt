/*
 * Keeps the VPN connection state as a string in PrefHelper, where only the three notify methods
 * write it and connectionState reads it back, so the value outlives this object and other code can
 * read it. VPN work goes through two methods: doWithSelectedVpn reads the selected server from the
 * server DAO, and generateRadVpn gets a client from VpnFactory by the server's type.
 * getNotifications hands its subscription to the fragment and shows a localized dialog for popup
 * responses.
 */
package com.misano.obooring.view.main

import android.app.Dialog
import android.view.View
import android.widget.TextView

import com.misano.helpers.commons.basicConfig
import com.misano.helpers.commons.doOnTry
import com.misano.obooring.R
import com.misano.obooring.helper.PrefHelper
import com.misano.obooring.helper.ResponseHelper
import com.misano.obooring.model.ConfigResponse
import com.misano.obooring.model.interfaces.NotificationInterface
import com.misano.obooring.repository.Provider
import com.misano.obooring.view.server.ServerModel
import com.misano.obooring.vpn.RadVpn
import com.misano.obooring.vpn.RadVpnListener
import com.misano.obooring.vpn.VpnFactory

import java.util.Locale

class Controller(val context: MainFragment, val pref: PrefHelper = PrefHelper(context.requireContext()), val listener: MainListener? = null) {

    /**
     * Each access reads from preferences, so it returns the last state written by any PrefHelper
     * instance.
     */
    val connectionState: String
        get() = pref.connectionState

    private fun setConnectionState(state: String) {
        pref.connectionState = state
    }

    fun notifyVpnConnected() {
        setConnectionState("connected")
    }

    fun notifyVpnConnecting() {
        setConnectionState("connecting")
    }

    fun notifyVpnDisconnect() {
        setConnectionState("disconnect")
    }

    // Restarts itself at the end so the view keeps spinning
    fun rotateAnimation(view: View) {
        view.animate().setDuration(3000).rotation(359f).withEndAction {
            // Resetting to 0 lets the next pass animate from 0 to 359 again; left at 359, the next
            // rotation(359f) would have nothing to move.
            view.rotation = 0f
            rotateAnimation(view)
        }
    }

    /**
     * Exactly one callback runs; if no server is selected and no fallback is given, the call does
     * nothing.
     */
    fun doWithSelectedVpn(onServerSelected: (ServerModel) -> Unit, onServerNotSelected: (() -> Unit)? = null) {
        val selectedServer = Provider.provideServerDao().getSelectedServer()
        if (selectedServer == null) {
            onServerNotSelected?.invoke()
        } else {
            onServerSelected(selectedServer)
        }
    }

    /**
     * The type is lowercased with the default locale before the lookup, so a type of "OpenVPN" is
     * passed as "openvpn".
     */
    fun generateRadVpn(server: ServerModel, listener: RadVpnListener): RadVpn =
            VpnFactory(context.requireContext()).get(server.serverType.toLowerCase(Locale.getDefault()), listener)

    fun getNotifications() {
        context.subcribe(Provider.provideApiRepo().getNotifications().subscribeWith(object : ResponseHelper<ConfigResponse>(context.requireActivity(), false, false) {

            // Only the success path is overridden, so a dialog appears only for an OK response
            // whose isPopup is true.
            override fun onResponseOk(response: ConfigResponse) {
                if (response.isPopup)
                    showNotificationDialog(response)
            }

        }))
    }

    private fun showNotificationDialog(model: NotificationInterface) {
        val dialog = Dialog(context.requireContext(), R.style.AppThemeDark)
        dialog.basicConfig(R.layout.dialog_notification, false)
        val tvTitle = dialog.findViewById<TextView>(R.id.tvNotificationTitle)
        val tvMsg = dialog.findViewById<TextView>(R.id.tvNotificationMsg)
        val btnOk = dialog.findViewById<View>(R.id.btnOkDialog)
        val language = context.getLanguage()
        tvTitle.text = model.getTitle(language)
        tvMsg.text = model.getMsg(language)
        btnOk.setOnClickListener {
            dialog.dismiss()
        }
        doOnTry({
            dialog.show()
        })
    }
}
