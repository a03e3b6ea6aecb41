/*
 * Runs the main screen of a VPN client: it shows the connect button, the chosen protocol and
 * server, the elapsed connection time and the traffic counters, and it starts and stops the
 * tunnel. The connection state is the string vpnState, which holds "disconnect", "connecting" or
 * "connected". Clicks change it, and so do the RadVpnListener callbacks; each change tells the
 * Controller and redraws the screen through onStatusChanged. A connect goes through
 * doWithSelectedVpn or smartConnect to startRadVpn, then back through onOpenVpnPrepared or
 * onVpnReady, and ends in onVpnConnected, which saves a start time and runs the timer. At startup
 * the state stored by the controller is checked against the device's real VPN status, and the
 * screen is either restored or reset.
 */
package com.misano.obooring.view.main

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.misano.helpers.base.BaseFragment
import com.misano.helpers.commons.changeTo
import com.misano.helpers.commons.changeVisibility
import com.misano.helpers.commons.delayEach
import com.misano.helpers.commons.doOnTry
import com.misano.helpers.commons.filterByProtocol
import com.misano.helpers.commons.isPersian
import com.misano.helpers.commons.networkSchedulers
import com.misano.helpers.commons.setEventBus
import com.misano.helpers.commons.setTextWithAnimation
import com.misano.helpers.commons.setTintColorWithAnimation
import com.misano.helpers.commons.showToast
import com.misano.obooring.R
import com.misano.obooring.databinding.MainFragmentBinding
import com.misano.obooring.helper.PrefHelper
import com.misano.obooring.helper.ResponseHelper
import com.misano.obooring.helper.SettingsPrefHelper
import com.misano.obooring.helper.TimeCounter
import com.misano.obooring.helper.commons.getProtocolIcon
import com.misano.obooring.helper.commons.getProtocols
import com.misano.obooring.helper.commons.isConnectedToVpn
import com.misano.obooring.model.ConfigResponse
import com.misano.obooring.model.events.UpdateMainEvent
import com.misano.obooring.repository.Provider
import com.misano.obooring.view.menu.MenuFragment
import com.misano.obooring.view.protocol.ProtocolFragment
import com.misano.obooring.view.server.ServerFragment
import com.misano.obooring.view.server.ServerModel
import com.misano.obooring.view.test.TestFragment
import com.misano.obooring.vpn.IKEv2Helper
import com.misano.obooring.vpn.OpenVpnHelper
import com.misano.obooring.vpn.RadVpn
import com.misano.obooring.vpn.RadVpnListener
import com.misano.obooring.vpn.RadVpnModel
import com.misano.obooring.vpn.units.OpenVpnConfigConverter
import de.blinkt.openvpn.VpnProfile
import de.blinkt.openvpn.core.ProfileManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.io.File
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.Subscribe
import pl.bclogic.pulsator4droid.library.PulsatorLayout
import timber.log.Timber

/**
 * Serves as the RadVpnListener for tunnel events and as the MainListener handed to its own
 * Controller.
 */
class MainFragment : BaseFragment(), RadVpnListener, MainListener {
    /**
     * It is false until the first onResume, so that call skips the OpenVPN state check; every
     * later resume runs it.
     */
    private var onResumeFlag: Boolean = false
    /**
     * Holds the tunnel helper that generateRadVpn builds for the selected server, either an
     * IKEv2Helper or an OpenVpnHelper. It stays null until a connect or a restore, and every call
     * through it uses ?. so a null helper does nothing.
     */
    var radVpn: RadVpn? = null
    /**
     * Assigned in onActivityCreated before clicks() registers any listener, so every handler can
     * use it.
     */
    lateinit var controller: Controller
    private lateinit var binding: MainFragmentBinding
    /**
     * Holds the subscription to the counter's tick stream. runTimer replaces it, and stopTimer and
     * onDestroy dispose it.
     */
    var timeDisposable: Disposable? = null
    /**
     * The checks compare exact strings, so any value other than the three states matches no branch
     * in onStatusChanged or connectBaseOnState.
     */
    private var vpnState: String = "disconnect"
    private var appTheme: String = "dark"
    var counter = TimeCounter()

    companion object {
        val PERMISSION_VPN_CODE = 100
        val PERMISSION_STORAGE_CODE = 101
        // onActivityResult checks for this code to pick up an imported OpenVPN profile.
        val IMPORT_OPEN_VPN_CODE = 102
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Registration here and removal in onDestroyView tie the event bus to the view's lifetime,
        // so onUpdateViews only touches binding while its views exist.
        setEventBus(true)
        PrefHelper(requireContext()).isAppOn = true
        Timber.e("onCreateView isAppOn ${PrefHelper(requireContext()).isAppOn}")
        // Inflated with attachToParent false; the container attaches the returned root.
        binding = MainFragmentBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        setEventBus(false)

    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer subscription and the VPN helper end only when the fragment itself is
        // destroyed, not when its view is. The tunnel keeps running; the next screen restores it.
        timeDisposable?.dispose()
        radVpn?.destroy()
    }

    /**
     * The order matters: the controller must exist before clicks and animations use it, and
     * vpnState is read from it before checkVpnOnStart decides whether to restore.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        controller = Controller(this, listener = this)
        appTheme = SettingsPrefHelper(requireContext()).theme
        clicks()
        animations()
        vpnState = controller.connectionState
        notifyVpnStateChanged()
        checkVpnOnStart()
        // Called with no argument, so it draws whatever vpnState checkVpnOnStart left, which may
        // already be reset to "disconnect".
        onStatusChanged()
        controller.getNotifications()
    }

    /**
     * A stored "connected" is trusted only when isConnectedToVpn agrees. Any other stored value,
     * such as "connecting", is reset to "disconnect" and also refreshes the server list. A stale
     * "connected" is reset too, but it does not refresh the list.
     */
    private fun checkVpnOnStart() = when {
        vpnState == "connected" -> {
            when {
                isConnectedToVpn() -> {
                    Timber.e("phone is Connected To Vpn")
                    // Rebuilds the helper for the selected server. The IKEv2 helper restores from
                    // a model and the OpenVPN helper restores without one.
                    controller.doWithSelectedVpn({
                        radVpn = controller.generateRadVpn(it, this)
                        if (radVpn is IKEv2Helper)
                            (radVpn as IKEv2Helper).restoreVpnState(RadVpnModel(it))
                        if (radVpn is OpenVpnHelper)
                            (radVpn as OpenVpnHelper).restoreVpnState()
                    })
                    config()
                    configConnected()
                    // runTimer measures from the saved startTime, so the clock continues from the
                    // original connect time instead of zero.
                    runTimer()
                    // Shows the last saved byte strings until new traffic callbacks arrive.
                    onVpnConnectedBytes(
                            PrefHelper(requireActivity()).lastReceiveByte,
                            PrefHelper(requireActivity()).lastSendByte
                    )
                }
                else -> {
                    Timber.e("phone is NOT Connected To Vpn")
                    controller.notifyVpnDisconnect()
                    vpnState = "disconnect"
                    notifyVpnStateChanged()
                    config()
                }
            }
        }
        else -> {
            Timber.e("checkVpnOnStart() -> status is $vpnState")
            controller.notifyVpnDisconnect()
            vpnState = "disconnect"
            notifyVpnStateChanged()
            config()
            // The empty callback means this call only refreshes the stored servers.
            updateServers { }
        }
    }


    /**
     * Fills the disconnected panel. Nothing runs if the fragment has no activity, because of
     * activity?.
     */
    fun config() {
        activity?.runOnUiThread {
            val protocol = SettingsPrefHelper(requireActivity()).protocol

            binding.lnrSmartContainer.tvProtocol.text = protocol
            binding.lnrSmartContainer.ivProtocol.setImageResource(getProtocolIcon(protocol))
            // "Smart" gets its own icon in place of the protocol icon that getProtocolIcon
            // returns.
            if (protocol == "Smart") {
                binding.lnrSmartContainer.ivProtocolSmart.visibility = View.VISIBLE
                binding.lnrSmartContainer.ivProtocol.visibility = View.GONE
            } else {
                binding.lnrSmartContainer.ivProtocolSmart.visibility = View.GONE
                binding.lnrSmartContainer.ivProtocol.visibility = View.VISIBLE
            }
            // With no selected server, the panel shows the smart-location icon and label, not a
            // country.
            val model = Provider.provideServerDao().getSelectedServer()
            if (model == null) {
                binding.lnrSmartContainer.ivServer.visibility = View.GONE
                binding.lnrSmartContainer.ivServerSmart.visibility = View.VISIBLE
                binding.lnrSmartContainer.tvServer.text = getString(R.string.smart_location)
            } else {
                binding.lnrSmartContainer.ivServer.visibility = View.VISIBLE
                binding.lnrSmartContainer.ivServerSmart.visibility = View.GONE
                model.loadCountryIconInImageView(binding.lnrSmartContainer.ivServer)
                // Picks persianName or name by the current language.
                if (isPersian(getLanguage()))
                    binding.lnrSmartContainer.tvServer.text = model.persianName
                else
                    binding.lnrSmartContainer.tvServer.text = model.name
            }
        }
    }

    /**
     * Fills the connected panel. With no selected server the label becomes null and the flag image
     * is left as it was.
     */
    private fun configConnected() {
        activity?.runOnUiThread {
            val protocol = SettingsPrefHelper(requireActivity()).protocol

            binding.connectedViewsContainer.tvConncetedProtocol.text = protocol
            binding.connectedViewsContainer.ivConncetedProtocol.setImageResource(getProtocolIcon(protocol))

            val model = Provider.provideServerDao().getSelectedServer()
            if (isPersian(getLanguage()))
                binding.connectedViewsContainer.tvConnectedServer.text = model?.persianName
            else
                binding.connectedViewsContainer.tvConnectedServer.text = model?.name
            model?.loadCountryIconInImageView(binding.connectedViewsContainer.ivConnectedServer)
        }
    }

    /**
     * The event's content is ignored; only vpnState decides which panel is refreshed.
     */
    @Subscribe
    fun onUpdateViews(event: UpdateMainEvent) {
        when (vpnState) {
            "connected" -> configConnected()
            else -> config()
        }
    }

    /**
     * Maps each state to a panel layout and colours. "connecting" changes no panel visibility, so
     * whichever panels were showing stay. Any other value draws nothing.
     */
    private fun onStatusChanged(state: String = vpnState) {
        activity?.runOnUiThread {
            when (state) {
                "disconnect" -> {
                    binding.connectedViewsContainer.connectedViewsContainer.changeVisibility(
                            View.GONE, Gravity.BOTTOM
                    )
                    binding.lnrSmartContainer.lnrSmartContainer.changeVisibility(
                            View.VISIBLE, Gravity.BOTTOM
                    )
                    binding.connectViewContainer.timeContainer.timeContainer.changeVisibility(
                            View.GONE,
                            Gravity.CENTER
                    )
                    binding.connectViewContainer.lnrConnectCircle.background =
                            ContextCompat.getDrawable(requireActivity(), R.drawable.border_disconnect)
                    binding.connectViewContainer.tvConnectLabel.setTextWithAnimation(
                            getString(R.string.start)
                    )
                    // Each tint call animates from the colour the previous state left on the icon
                    // to the colour of the new state.
                    binding.connectViewContainer.ivConnectIcon.setTintColorWithAnimation(
                            R.color.connected_start_color,
                            R.color.disconnect_start_color
                    )
                    // Changes the pulse colour for the state.
                    changeColor(
                            binding.connectViewContainer.pulseView, R.color.disconnect_end_color
                    )
                }
                "connecting" -> {

                    binding.connectViewContainer.lnrConnectCircle.background =
                            ContextCompat.getDrawable(requireActivity(), R.drawable.border_connecting)
                    binding.connectViewContainer.tvConnectLabel.setTextWithAnimation(
                            getString(R.string.wait)
                    )
                    binding.connectViewContainer.ivConnectIcon.setTintColorWithAnimation(
                            R.color.disconnect_start_color,
                            R.color.connecting_end_color
                    )
                    changeColor(
                            binding.connectViewContainer.pulseView, R.color.connecting_start_color
                    )
                }
                "connected" -> {
                    binding.connectedViewsContainer.connectedViewsContainer.changeVisibility(
                            View.VISIBLE,
                            Gravity.BOTTOM
                    )
                    binding.lnrSmartContainer.lnrSmartContainer.changeVisibility(
                            View.GONE,
                            Gravity.BOTTOM
                    )
                    binding.connectViewContainer.timeContainer.timeContainer.changeVisibility(
                            View.VISIBLE,
                            Gravity.CENTER
                    )
                    binding.connectViewContainer.lnrConnectCircle.background =
                            ContextCompat.getDrawable(requireActivity(), R.drawable.border_connected)
                    binding.connectViewContainer.tvConnectLabel.setTextWithAnimation(
                            getString(R.string.stop)
                    )
                    binding.connectViewContainer.ivConnectIcon.setTintColorWithAnimation(
                            R.color.connecting_end_color,
                            R.color.connected_start_color
                    )
                    changeColor(
                            binding.connectViewContainer.pulseView, R.color.connected_start_color
                    )
                }
            }
        }
    }

    private fun animations() {
        // The rotation and the pulse start once here and keep running in every state; only their
        // colours change.
        controller.rotateAnimation(binding.connectViewContainer.lnrConnectCircle)
        binding.connectViewContainer.pulseView.start()
    }

    private fun clicks() {

        binding.toolbarContainer.ivMenu.setOnClickListener { openMenu() }

        // The protocol and server pickers open only in "disconnect"; during "connecting" they show
        // the same toast as when connected.
        binding.lnrSmartContainer.lnrSmartPlus.setOnClickListener {
            if (vpnState != "disconnect") showToast(
                    getString(R.string.logout_error)
            )
            else
                openSmartPlus()
        }
        binding.lnrSmartContainer.lnrSmartLocation.setOnClickListener {
            val protocol = SettingsPrefHelper(requireContext()).protocol
            // With the Smart protocol the click returns before the state check, so no toast is
            // shown.
            if (protocol == "Smart") {
                Timber.e("protocol is $protocol (default) so don't need to show locations")
                return@setOnClickListener
            }
            if (vpnState != "disconnect") showToast(
                    getString(R.string.logout_error)
            ) else openSmartLocation()
        }
        // A tap while "connecting" disconnects, so the same button also cancels a pending
        // connection.
        binding.connectViewContainer.lnrConnect.setOnClickListener { connectBaseOnState(vpnState) }
        binding.connectViewContainer.lnrConnect.setOnLongClickListener {
            if (vpnState == "connected") {
            }
            false
        }

    }

    private fun connectBaseOnState(state: String) = when (state) {
        "disconnect" -> connect()
        "connected", "connecting" -> disconnect()
        else -> Unit
    }

    /**
     * The local state changes to "disconnect" at once and the timer stops here. When
     * onVpnDisconnected arrives later, its guard returns early.
     */
    private fun disconnect() {
        // The UI resets even when radVpn is null.
        radVpn?.disconnect()
        vpnState = "disconnect"
        notifyVpnStateChanged()
        controller.notifyVpnDisconnect()
        onStatusChanged()
        stopTimer()
    }

    private fun connect() {
        // The first callback starts the tunnel for the selected server. The second callback goes
        // through smartConnect, which picks a server.
        controller.doWithSelectedVpn({ startRadVpn(it) },
                {
                    smartConnect {
                        // Clears every selection and selects the picked server by address, so
                        // config() then shows it before the tunnel starts.
                        Provider.provideServerDao().removeSelectedServers()
                        Provider.provideServerDao().selectServer(it.address)
                        config()
                        startRadVpn(it)
                    }
                }
        )
    }

    /**
     * Each call replaces radVpn. prepare only begins the connection, and progress returns through
     * the listener callbacks below.
     */
    fun startRadVpn(server: ServerModel) {
        radVpn = controller.generateRadVpn(server, this)
        radVpn?.prepare(RadVpnModel(server))
    }

    /**
     * With the Smart setting, a random real protocol from getProtocols is chosen, saved in place
     * of "Smart", and the selection is cleared. For example, a setting of "Smart" might become one
     * named protocol, and every later connect uses that protocol. If a server is still selected
     * after this step, doOnSelectServer is not called.
     */
    private fun smartConnect(doOnSelectServer: (ServerModel) -> Unit) {
        var p = SettingsPrefHelper(requireActivity()).protocol
        if (p == "Smart") {
            p = getProtocols(requireActivity(), false).random().name
            SettingsPrefHelper(requireActivity()).protocol = p
            Provider.provideServerDao().removeSelectedServers()
        }
        if (Provider.provideServerDao().getSelectedServer() == null) {
            when {
                // An empty store triggers a fetch, and the pick then happens later, from the
                // fetched list, in the response callback. If nothing matches, only a log line is
                // written.
                Provider.provideServerDao().getServers().isEmpty() -> updateServers { serverList ->
                    serverList.filterByProtocol(p).randomOrNull()?.let { doOnSelectServer(it) }
                            ?: Timber.e("smartConnect : no server found ")
                }
                // Picks randomly among the stored servers that match protocol p.
                Provider.provideServerDao().getServers()
                        .filterByProtocol(p).isNotEmpty() -> doOnSelectServer(
                        Provider.provideServerDao().getServers()
                                .filterByProtocol(p).random()
                )
                else -> Timber.e("smartConnect : no server found ")
            }
        }
    }

    /**
     * The request is subscribed through the base class's subcribe. doOnUpdate runs only from
     * onResponseOk, so a failed request never calls it.
     */
    private fun updateServers(doOnUpdate: (List<ServerModel>) -> Unit) {
        val request = Provider.provideApiRepo().getServers()
        subcribe(request.subscribeWith(object : ResponseHelper<ConfigResponse>(requireActivity()) {

            override fun onResponseOk(response: ConfigResponse) {
                // The fetched rows replace the stored ones unselected, so the selected server is
                // selected again after the insert.
                val selected = Provider.provideServerDao().getSelectedServer()
                Provider.provideServerDao().insert(response.servers)
                if (selected != null) Provider.provideServerDao().selectServer(selected.address)
                // The callback gets the list from the response, not the rows read back from the
                // store.
                doOnUpdate(response.servers)
            }
        }))
    }

    /**
     * The pulsator is taken out of the layout, recoloured, and put back at index 0, so it is drawn
     * beneath the button's other children.
     */
    private fun changeColor(pulseView: PulsatorLayout, color: Int) {
        binding.connectViewContainer.lnrConnect.removeViewInLayout(pulseView)
        pulseView.color = ContextCompat.getColor(requireActivity(), color)
        binding.connectViewContainer.lnrConnect.addView(pulseView, 0)
    }

    /**
     * The elapsed time is SystemClock.elapsedRealtime minus the saved startTime. For example, a
     * difference of 3,625,000 ms gives 3625 s, which is shown at once and used as the counter's
     * starting count.
     */
    private fun runTimer() {
        val diffMili = SystemClock.elapsedRealtime() -
                PrefHelper(requireActivity()).startTime
        val diffSec = TimeUnit.MILLISECONDS.toSeconds(diffMili)

        setTimer(counter.getClockBySec(diffSec))

        // The old counter and subscription stop before reseeding, so calling runTimer twice (a
        // restore and then onVpnConnected) never leaves two subscriptions writing the clock.
        counter.stop()
        timeDisposable?.let { despose(it) }
        counter.setSecondCount(diffSec.toInt())

        // Ticks are observed on the main thread because setTimer writes to views.
        timeDisposable =
                counter
                        .countTime()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ setTimer(it) }, { it.printStackTrace() })
        counter.start()
    }

    /**
     * The default all-zero clock is what stopTimer uses to reset the display.
     */
    private fun setTimer(clock: TimeCounter.RClock = TimeCounter.RClock("00", "00", "00")) {
        activity?.runOnUiThread {
            if (binding.connectViewContainer.timeContainer.tvHour != null) {
                binding.connectViewContainer.timeContainer.tvHour.text = clock.hour
                binding.connectViewContainer.timeContainer.tvMinute.text = clock.minute
                binding.connectViewContainer.timeContainer.tvSecond.text = clock.second
            }
        }
    }

    private fun stopTimer() {
        setTimer()
        counter.stop()
        timeDisposable?.dispose()
    }

    private fun openMenu() {
        parentFragmentManager.changeTo(
                R.id.mainContainer,
                MenuFragment(),
                true,
                getPageAnimationGravity(true)
        )
    }

    private fun openSmartPlus() {
        parentFragmentManager.changeTo(
                R.id.mainContainer,
                ProtocolFragment(),
                true,
                Gravity.BOTTOM
        )
    }

    private fun openSmartLocation() {
        parentFragmentManager.changeTo(
                R.id.mainContainer,
                ServerFragment.newInstance(),
                true,
                Gravity.BOTTOM
        )
    }

    private fun openTestFragment() {
        parentFragmentManager.changeTo(
                R.id.mainContainer,
                TestFragment(),
                true,
                Gravity.BOTTOM
        )
    }


    /**
     * Compares two booleans: language "us" with isMenu true gives START; any other language with
     * isMenu true gives END. isMenu false swaps the two results.
     */
    private fun getPageAnimationGravity(isMenu: Boolean): Int =
            if ((SettingsPrefHelper(requireActivity()).language == "us") == isMenu)
                Gravity.START
            else
                Gravity.END

    /**
     * Looks up the imported profile by the UUID in the result and passes it to radVpn.ready
     * together with the selected server.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == IMPORT_OPEN_VPN_CODE) {
            val profileUUID = data?.getStringExtra(VpnProfile.EXTRA_PROFILEUUID)
            Timber.e("profileUUID $profileUUID")
            val vp = ProfileManager.get(activity, profileUUID)
            var server: ServerModel? = null
            // server is read right after this call, so it is set only if the callback runs before
            // doWithSelectedVpn returns; otherwise it stays null.
            controller.doWithSelectedVpn({ server = it }, {})
            radVpn?.ready(RadVpnModel(vp, server))
        }

    }

    // listener body
    override fun onOpenVpnPrepared(file: File) {
        Timber.e("onOpenVpnPrepared")
        OpenVpnConfigConverter(requireContext()).radImport(file, null, true) { vp ->
            var server: ServerModel? = null
            controller.doWithSelectedVpn({ server = it }, {})
            radVpn?.ready(RadVpnModel(vp, server))
        }
        fixBugOpenVpnConnectHandler()
    }

    override fun onVpnReady(vpn: RadVpnModel) {
        Timber.e("onVpnReady")
        // Hands the ready model back to the same helper to open the tunnel.
        radVpn?.connect(vpn)
    }

    /**
     * Byte counts arrive as display strings. They are written to the views and also saved, so
     * checkVpnOnStart can show them after the screen is created again.
     */
    override fun onVpnConnectedBytes(byteIn: String, byteOut: String) {
        activity?.runOnUiThread {
            if (binding.connectedViewsContainer.tvConnectedUpload != null) {
                binding.connectedViewsContainer.tvConnectedDownload.text = byteIn
                binding.connectedViewsContainer.tvConnectedUpload.text = byteOut
            }
        }
        // requireActivity throws when the fragment is detached; doOnTry wraps the preference
        // writes.
        doOnTry {
            // save last bytes information
            PrefHelper(requireActivity()).lastReceiveByte = byteIn
            PrefHelper(requireActivity()).lastSendByte = byteOut
        }
    }

    /**
     * The guard turns repeated reports, such as those from the polling check, into no-ops. The
     * counters are zeroed and startTime is saved before runTimer, so the clock starts from about
     * zero.
     */
    override fun onVpnConnected() {
        if (vpnState == "connected") {
            Timber.i("vpn already CONNECTED")
            return
        }
        vpnState = "connected"
        notifyVpnStateChanged()
        controller.notifyVpnConnected()
        onStatusChanged()
        configConnected()
        onVpnConnectedBytes("0 kb", "0 kb")
        doOnTry {
            // save when vpn connected
            PrefHelper(requireActivity()).startTime = SystemClock.elapsedRealtime()
        }
        runTimer()
        notifyVpnStateChanged()
    }

    /**
     * The guard keeps repeated connecting reports from running the colour animations again.
     */
    override fun onVpnConnecting() {
        if (vpnState == "connecting") {
            Timber.i("vpn already CONNECTING")
            return
        }
        vpnState = "connecting"
        notifyVpnStateChanged()
        controller.notifyVpnConnecting()
        onStatusChanged()
    }

    /**
     * After a user disconnect, vpnState is already "disconnect", so this callback returns early.
     */
    override fun onVpnDisconnected() {
        if (vpnState == "disconnect") {
            Timber.i("vpn already DISCONNECT")
            return
        }
        vpnState = "disconnect"

        notifyVpnStateChanged()
        controller.notifyVpnDisconnect()
        onStatusChanged()
        stopTimer()
    }

    /**
     * Errors are only logged, and vpnState stays as it was.
     */
    override fun onVpnError(msg: String) {
        Timber.e(msg)
    }

    //helper

    private fun notifyVpnStateChanged() {
        Timber.e("VPN STATE CHANGE TO $vpnState")
    }

    /**
     * The first resume after creation is skipped because onActivityCreated has already checked the
     * state; each later resume checks the OpenVPN state again.
     */
    override fun onResume() {
        super.onResume()
        if (onResumeFlag)
            fixBugOpenVpnConnect()
        else
            onResumeFlag = true
    }

    // polls the OpenVPN state once a second for 30 seconds
    private fun fixBugOpenVpnConnectHandler() {
        // range(0, 30) emits thirty values. After the state becomes "connected", each remaining
        // check only logs.
        subcribe(
                Observable.range(0, 30)
                        .networkSchedulers()
                        .delayEach(1, TimeUnit.SECONDS)
                        .subscribe({ fixBugOpenVpnConnect() }, { it.printStackTrace() })
        )
    }

    /**
     * Runs only while not "connected". It creates and restores the helper if radVpn is null, then
     * calls onVpnConnected when the OpenVPN helper or the device reports a VPN. For an IKEv2
     * helper it only logs.
     */
    private fun fixBugOpenVpnConnect() {
        if (vpnState != "connected") {
            controller.doWithSelectedVpn({
                if (radVpn == null) {
                    radVpn = controller.generateRadVpn(it, this)
                    if (radVpn is OpenVpnHelper)
                        (radVpn as OpenVpnHelper).restoreVpnState()
                }
                if (radVpn is OpenVpnHelper) {
                    // Either signal on its own is enough to treat the tunnel as connected; the log
                    // runs only when both are false.
                    if (!(radVpn as OpenVpnHelper).isVpnConnected(RadVpnModel(it)) && !isConnectedToVpn())
                        Timber.e("fixBugOpenVpnConnect => vpn connected is FALSE")
                    else
                        onVpnConnected()
                } else {
                    Timber.e("fixBugOpenVpnConnect => radVpn not instant of OpenVpnHelper")
                }
            })
        } else {
            Timber.i("fixBugOpenVpnConnect => vpnState is connected ALREADY")
        }
    }

    /**
     * Walks the view tree depth first and sets the colour on every TextView leaf; ViewGroups
     * themselves get no colour.
     */
    private fun changer(view: View, color: Int) {
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                changer(child, color)
            }
        } else if (view is TextView) {
            view.setTextColor(color)
        }
    }

    override fun onNotificationCount(count: Int) {
    }
}
