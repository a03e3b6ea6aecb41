/*
 * Runs OpenVPN connections for the app through the de.blinkt.openvpn library, behind the RadVpn
 * contract, and reports progress to a RadVpnListener. A caller runs prepare first: it checks the
 * network and VPN permission, then either downloads the server's config file or hands back a
 * stored one through onOpenVpnPrepared. connect then needs a RadVpnModel whose profile is already
 * set; it stores or reuses that profile in ProfileManager and starts the service. From
 * construction until destroy, the helper is registered with VpnStatus, so updateState and
 * updateByteCount turn library events into listener calls. The companion keeps one shared
 * instance, and the deprecated members build profiles from raw config text and launch them through
 * library activities.
 */
package com.misano.obooring.vpn

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.net.VpnService
import android.os.IBinder
import android.os.RemoteException

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.misano.helpers.base.BaseActivity
import com.misano.helpers.commons.humanReadableByteCountSI
import com.misano.helpers.commons.networkSchedulers
import com.misano.helpers.commons.showToast
import com.misano.obooring.R
import com.misano.obooring.activities.ConfigConverter
import com.misano.obooring.helper.PrefHelper
import com.misano.obooring.helper.ResponseHelper
import com.misano.obooring.helper.commons.getFileFromAssets
import com.misano.obooring.helper.commons.getNameFromUrl
import com.misano.obooring.helper.commons.writeResponseBodyToDisk
import com.misano.obooring.repository.Provider
import com.misano.obooring.view.main.MainFragment
import com.misano.obooring.view.server.ServerModel

import de.blinkt.openvpn.LaunchVPN
import de.blinkt.openvpn.VpnProfile
import de.blinkt.openvpn.activities.DisconnectVPN
import de.blinkt.openvpn.core.ConfigParser
import de.blinkt.openvpn.core.ConnectionStatus
import de.blinkt.openvpn.core.IOpenVPNServiceInternal
import de.blinkt.openvpn.core.OpenVPNService
import de.blinkt.openvpn.core.ProfileManager
import de.blinkt.openvpn.core.VPNLaunchHelper
import de.blinkt.openvpn.core.VpnStatus

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.StringReader

import okhttp3.ResponseBody

import timber.log.Timber

class OpenVpnHelper(
    context: Context,
    val listener: RadVpnListener
) : RadVpn(context), VpnStatus.StateListener, VpnStatus.ByteCountListener {

    /**
     * Binder to the running OpenVPN service, set by mConnection once binding completes and cleared
     * when the service drops. Binding is asynchronous, so this stays null for a while after
     * bindVpnService; disconnect skips stopVPN during that time.
     */
    private var mService: IOpenVPNServiceInternal? = null
    private val name = "OpenVpn"

    /**
     * Registration happens at construction, so every instance receives VpnStatus events from the
     * moment it exists until destroy removes it.
     */
    init {
        addListener()
    }

    /**
     * Rebinds so that a later disconnect can reach a service that was already running, for example
     * after the activity is recreated.
     */
    fun restoreVpnState() {
        bindVpnService()
    }


    /**
     * Returns early, without any listener call, in two cases: when there is no network, and when
     * VpnService.prepare returns a non-null Intent because the user has not yet granted VPN
     * permission. In the second case the permission screen is shown only if the context is an
     * AppCompatActivity, and the caller is expected to run prepare again after the result.
     */
    override fun prepare(vpn: RadVpnModel) {

        if (isInternetAvailable(context).not()) {
            Timber.e("No Internet")
            return
        }

        val prepare = VpnService.prepare(context)
        val permission = prepare != null
        if (permission) {
            if (context is AppCompatActivity) {
                context.startActivityForResult(
                    prepare,
                    MainFragment.PERMISSION_VPN_CODE
                )
            }
            Timber.e("Need to get Vpn Permission")
            return
        }

        // A null path means no config has been stored for this server yet, so it is downloaded
        // first; server must then be non-null. Both branches end in onOpenVpnPrepared, immediately
        // for a stored file or after the download and write finish.
        if (vpn.path == null) {
            listener.onVpnConnecting()
            downloadVpn(vpn.server!!)
        } else {
            Timber.e("select from database")
            listener.onOpenVpnPrepared(File(vpn.path!!))
        }

    }

    override fun ready(vpn: RadVpnModel) {
        listener.onVpnReady(vpn)
    }

    /**
     * Credentials are read from PrefHelper on every connect, so changes to the stored username and
     * password take effect on the next connection.
     */
    override fun connect(vpn: RadVpnModel) {
        if (vpn.profile == null) {
            Timber.e("vpn.profile can not be null")
            return
        }

        // The profile name is the key used to find a stored profile, so each server address keeps
        // one entry. For example, addressName "de1" gives "OpenVpn - de1".
        val name = "OpenVpn - ${vpn.addressName}"
        val profile = vpn.profile!!

        profile.apply {
            mName = name
            mUsername = PrefHelper(context).username
            mPassword = PrefHelper(context).password
        }


        RadVpn.handleAllowAppOpenvpn(context, profile)
        // Binding here gives disconnect a service handle for this session; each connect issues its
        // own bindService call.
        bindVpnService()

        val profileManager = ProfileManager.getInstance(context)

        // Reuse an already stored profile with the same name, otherwise store this one
        val prof = if (profileManager.getProfileByName(name) != null) {
            // When a profile with this name is already stored, that stored profile is launched
            // with the credentials set above.
            profileManager.getProfileByName(name).apply {
                mUsername = profile.mUsername
                mPassword = profile.mPassword
            }
        } else {
            // A new profile is added to the manager, written to storage, and the profile list is
            // saved as well, so it can be found by name on the next connect.
            profileManager.addProfile(profile)
            ProfileManager.saveProfile(context, profile)
            profileManager.saveProfileList(context)
            profile
        }

        VPNLaunchHelper.startOpenVpn(prof, context, "VPN keep alive Job")

        // Debug logging only; lists every stored profile after the launch.
        profileManager.profiles.forEach {
            Timber.e("profiles ===> $it , ${it.mServerName}")
        }

    }


    override fun disconnect() {
        // The library is told that the connected profile was disconnected before the service is
        // stopped, and stopVPN(false) runs only if a binder is present.
        ProfileManager.setConntectedVpnProfileDisconnected(context)
        mService?.run {
            if (mService != null) {

                try {
                    mService!!.stopVPN(false)
                } catch (e: RemoteException) {
                    e.printStackTrace()
                    VpnStatus.logException(e)
                }
            }
        }

        // After this, the instance is off VpnStatus and unbound, so no further state updates reach
        // the listener, and newInstance builds a new one.
        destroy()
    }

    /**
     * Unregisters from VpnStatus, then unbinds. The shared instance is cleared only if it still
     * refers to this helper, so destroying an older helper leaves a newer shared one in place.
     */
    override fun destroy() {
        removeListener()
        unbindVpnService()
        if (instance === this) instance = null
    }

    private fun removeListener() {
        VpnStatus.removeStateListener(this)
        VpnStatus.removeByteCountListener(this)
    }

    private fun addListener() {
        // The log cache is initialised in the app's cache directory before the listeners are
        // added.
        VpnStatus.initLogCache(context.cacheDir)
        VpnStatus.addStateListener(this)
        VpnStatus.addByteCountListener(this)
    }

    /**
     * Returns true only when a VPN is active and its last connected profile UUID equals this
     * model's profile UUID. A model with a null profile never matches.
     */
    fun isVpnConnected(vpn: RadVpnModel): Boolean {

        if (VpnStatus.isVPNActive()) {

            if (vpn.profile?.uuidString == VpnStatus.getLastConnectedVPNProfile()) {
                return true
            }
        }
        return false
    }

    private fun bindVpnService() {
        Timber.e("bind new openvpn service")
        val icsopenvpnService = Intent(context, OpenVPNService::class.java)
        icsopenvpnService.action = OpenVPNService.START_SERVICE

        // BIND_AUTO_CREATE creates the service if it is not running, and mConnection receives the
        // binder later.
        context.bindService(icsopenvpnService, mConnection, Context.BIND_AUTO_CREATE)
    }

    /**
     * The request subscription, and the write subscription created inside its callback, are handed
     * to the activity only when the context is a BaseActivity. Otherwise neither is registered
     * there for disposal.
     */
    private fun downloadVpn(vpnModel: ServerModel) {
        val url = vpnModel.openVpnUrl

        val o = Provider.provideApiRepo().downloadVpnApi(url)
            .subscribeWith(object : ResponseHelper<ResponseBody>(context) {
                override fun onResponseOk(response: ResponseBody) {
                    val disposable = writeOpenVpnFile(vpnModel, response, url)
                    if (context is BaseActivity) {
                        context.subcribe(disposable)
                    }
                }
            })

        if (context is BaseActivity) {
            context.subcribe(o)
        }
    }

    private fun writeOpenVpnFile(
        vpnModel: ServerModel,
        response: ResponseBody,
        url: String
    ): Disposable {
        // The file is written off the calling thread through networkSchedulers. On success, the
        // path is stored on the model and in the server table under the server's address, and the
        // file is passed on. A null result is stored as the text "null", and the listener is not
        // called. A write error is reported as onVpnDisconnected.
        return Observable.fromCallable {
            writeResponseBodyToDisk(response, getNameFromUrl(url))
        }.networkSchedulers()
            .subscribe({
                vpnModel.vpnFilePath = it?.path
                Provider.provideServerDao().setDownloadPath(
                    vpnModel.address,
                    "${vpnModel.vpnFilePath}"
                )
                it?.run {
                    listener.onOpenVpnPrepared(it)
                }
            }, {
                it.printStackTrace()
                listener.onVpnDisconnected()
            })
    }

    /**
     * Shared by bindService and unbindService: unbinding must pass this same object, which is why
     * it is a single field.
     */
    private val mConnection = object : ServiceConnection {

        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            Timber.e("$name onServiceConnected")
            mService = IOpenVPNServiceInternal.Stub.asInterface(service)
        }


        override fun onServiceDisconnected(arg0: ComponentName) {
            mService = null
            Timber.e("$name onServiceDisconnected")
        }

    }

    private fun unbindVpnService() {
        try {
            // unbindService throws IllegalArgumentException when this connection is not bound, for
            // example when destroy runs without a prior bind. Catching it lets destroy be called
            // in any state.
            context.unbindService(mConnection)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    override fun updateState(
        state: String?,
        logmessage: String?,
        localizedResId: Int,
        level: ConnectionStatus?,
        intent: Intent?
    ) {
        Timber.e("state : $state")
        Timber.e("logmessage : $logmessage")

        // Maps library levels to three listener events: connected, disconnected (auth failure, no
        // network, not connected) and connecting (no server reply yet, waiting for user input).
        // The remaining levels are only logged, so the listener keeps its previous state through
        // them.
        when (level) {
            ConnectionStatus.LEVEL_CONNECTED -> {
                Timber.e("CONNECTED")
                listener.onVpnConnected()
            }
            ConnectionStatus.LEVEL_AUTH_FAILED,
            ConnectionStatus.LEVEL_NONETWORK,
            ConnectionStatus.LEVEL_NOTCONNECTED -> {
                Timber.e("OFFLINE")
                listener.onVpnDisconnected()
            }
            ConnectionStatus.LEVEL_CONNECTING_NO_SERVER_REPLY_YET,
            ConnectionStatus.LEVEL_WAITING_FOR_USER_INPUT -> {
                Timber.e("CONNECTING")
                listener.onVpnConnecting()
            }
            ConnectionStatus.LEVEL_CONNECTING_SERVER_REPLIED -> {
                Timber.e("LEVEL_CONNECTING_SERVER_REPLIED")
            }
            ConnectionStatus.LEVEL_VPNPAUSED -> {
                Timber.e("VPN PAUSED")
            }
            ConnectionStatus.UNKNOWN_LEVEL -> {
                Timber.e("UNKNOWN")
            }
            else -> {
                Timber.e("UNKNOWN")
            }
        }
    }

    /**
     * inB and outB are running totals for the session, not per-interval amounts; the diff values
     * are ignored. Both totals are formatted with SI units, which count in thousands, before they
     * reach the listener.
     */
    override fun updateByteCount(inB: Long, outB: Long, diffIn: Long, diffOut: Long) {
        val down = inB.humanReadableByteCountSI()
        val up = outB.humanReadableByteCountSI()
        Timber.e("$name in $down")
        Timber.e("$name out $up")
        listener.onVpnConnectedBytes(down, up)
    }

    override fun setConnectedVPN(uuid: String) {
        Timber.e("setConnectedVPN")
    }

    /**
     * Same import Intent as getImportIntent, but it is launched only when the context is an
     * AppCompatActivity; the result comes back under IMPORT_OPEN_VPN_CODE.
     */
    private fun startConfigImport(file: File) {
        val intent = Intent(context, ConfigConverter::class.java)
        intent.action = ConfigConverter.IMPORT_PROFILE
        intent.data = Uri.fromFile(file)
        if (context is AppCompatActivity) {
            context.startActivityForResult(
                intent,
                MainFragment.IMPORT_OPEN_VPN_CODE
            )
        }
    }

    /**
     * Lets a caller launch the config import itself when this helper's context cannot start
     * activities for a result.
     */
    fun getImportIntent(file: File): Intent {
        val intent = Intent(context, ConfigConverter::class.java)
        intent.action = ConfigConverter.IMPORT_PROFILE
        intent.data = Uri.fromFile(file)
        return intent
    }


    @Deprecated("")
    private fun confirmDisconnect() {
        val builder = AlertDialog.Builder(context)
        builder.setMessage("Would you like to cancel the current VPN Connection?")
        builder.setPositiveButton("YES") { dialog, id ->
            stopVpn()
        }
        builder.setNegativeButton("NO") { dialog, id -> }
        val dialog = builder.create()
        dialog.show()
    }

    @Deprecated("")
    private fun startVPN(profile: VpnProfile) {
        val pm = ProfileManager.getInstance(context)
        pm.addProfile(profile)
        ProfileManager.saveProfile(context, profile)
        pm.saveProfileList(context)

        val startVPN = Intent(context, LaunchVPN::class.java)
        startVPN.putExtra(LaunchVPN.EXTRA_KEY, profile.uuid.toString())
        startVPN.action = Intent.ACTION_MAIN
        startVPN.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(startVPN)
    }

    @Deprecated("")
    private fun startOrStopVPN(profile: VpnProfile) {
        if (VpnStatus.isVPNActive() && profile.uuidString == VpnStatus.getLastConnectedVPNProfile()) {
            val disconnectVPN = Intent(context, DisconnectVPN::class.java)
            context.startActivity(disconnectVPN)
        } else {
            startVPN(profile)
        }
    }

    @Deprecated("")
    @Throws(RemoteException::class)
    private fun getVpnProfile(inlineConfig: String?): VpnProfile? {

        val cp = ConfigParser()
        try {
            val isr = StringReader(inlineConfig!!)
            cp.parseConfig(isr)
            val vp = cp.convertProfile()
            vp.mName = "R-VPN"
            if (vp.checkProfile(context) != R.string.no_error_found) {
                throw RemoteException(context.getString(vp.checkProfile(context)))
            }

            vp.mProfileCreator = context.packageName
            ProfileManager.setTemporaryProfile(context, vp)
            return vp
        } catch (e: IOException) {
            throw RemoteException(e.message)
        } catch (e: ConfigParser.ConfigParseError) {
            throw RemoteException(e.message)
        }
    }


    @Deprecated("")
    @Throws(RemoteException::class, IOException::class)
    fun connectToAssetsVpn() {
        // Reads the bundled O7.ovpn asset and toggles it through startOrStopVPN.
        val vpnProfile = getVpnProfile(getConfigFromAssets())
        startOrStopVPN(vpnProfile!!)
    }

    @Deprecated("")
    @Throws(IOException::class)
    fun getOpenVpnFileFromAsset(): File {
        return context.getFileFromAssets("O7.ovpn")
    }


    @Deprecated("")
    @Throws(RemoteException::class, IOException::class)
    private fun prepareVpn(vpn: ServerModel) {

        if (isInternetAvailable(context).not()) {
            context.showToast("you have no internet connection !!")
            return
        }


        val intent = VpnService.prepare(context)
        val permission = intent != null
        if (permission) {
            if (context is AppCompatActivity) {
                context.startActivityForResult(
                    intent,
                    MainFragment.PERMISSION_VPN_CODE
                )
            }
        } else {
            radStartVpn(vpn)
        }
    }

    @Deprecated("")
    @Throws(RemoteException::class, IOException::class)
    private fun radStartVpn(vpn: ServerModel) {
        // The stream is closed only after parsing succeeds, so an exception from getVpnProfile
        // leaves it open.
        val input = FileInputStream(vpn.vpnFilePath!!)
        val vp = getVpnProfile(convertStreamToConfig(input))
        input.close()
        startOrStopVPN(vp!!)
    }

    @Deprecated("")
    private fun stopVpn() {
        val disconnectVPN = Intent(context, DisconnectVPN::class.java)
        context.startActivity(disconnectVPN)
    }

    @Deprecated("")
    @Throws(IOException::class)
    private fun convertStreamToConfig(inStream: InputStream): String {
        // Rebuilds the text line by line. trimIndent leaves each line followed by a single
        // newline, but it also strips that line's own leading whitespace.
        val inputStreamReader = InputStreamReader(inStream)
        val bufferedReader = BufferedReader(inputStreamReader)
        val config = StringBuilder()
        var line = bufferedReader.readLine()
        while (line != null) {
            config.append(
                """
                $line

                """.trimIndent()
            )
            line = bufferedReader.readLine()
        }
        bufferedReader.readLine()
        return config.toString()
    }

    @Deprecated("")
    @Throws(IOException::class)
    private fun getConfigFromAssets(): String {
        // use closes the asset stream whether or not conversion throws.
        return context.assets.open("O7.ovpn").use { `is` -> convertStreamToConfig(`is`) }
    }

    companion object {
        /**
         * The first context and listener win until destroy() releases the instance. Later calls
         * return the existing instance even when given another activity or listener.
         */
        fun newInstance(context: BaseActivity, listener: RadVpnListener): OpenVpnHelper {
            if (instance == null) {
                instance = OpenVpnHelper(context, listener)
            }
            return instance!!
        }

        /**
         * Shared helper returned by newInstance. It is cleared by destroy or disconnect, after
         * which the next newInstance call builds a helper with the new context and listener.
         */
        var instance: OpenVpnHelper? = null

    }

}
