/*
 * Drives an IKEv2 connection through strongSwan's VpnStateService, which it reaches by binding.
 * prepare binds the service and calls onVpnReady once the binding arrives. connect then builds a
 * profile from the stored username and password and the server address, and asks the service to
 * connect. The service calls back stateChanged, which maps its states to listener callbacks and
 * starts a periodic byte-count stream on CONNECTED. restoreVpnState rebinds without announcing
 * ready and starts that stream at once. destroy unbinds, unregisters and stops the stream, and the
 * companion keeps one shared instance.
 */
package com.misano.obooring.vpn

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder

import com.misano.helpers.base.BaseActivity
import com.misano.helpers.commons.delayEach
import com.misano.helpers.commons.humanReadableByteCountSI
import com.misano.helpers.commons.networkSchedulers
import com.misano.obooring.helper.PrefHelper
import com.misano.obooring.vpn.units.StrongSwan

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import org.strongswan.android.logic.VpnStateService

import timber.log.Timber

class IKEv2Helper(context: Context, val listener: RadVpnListener): RadVpn(context), VpnStateService.VpnStateListener {

    /**
     * Set back to null only in destroy, so a second prepare before destroy reuses the first
     * connection object together with the vpn and isRestore it captured.
     */
    private var mServiceConnection: ServiceConnection? = null
    private var mService: VpnStateService? = null
    private var disposable: Disposable? = null
    /**
     * Only ever set to false in this class, so after destroy or DISABLED any later stream ends at
     * its first item.
     */
    private var upDownObservableFlag = true
    val name = "IKEv2"
    /**
     * Never reset, so a restarted stream keeps adding to the previous totals.
     */
    var upByte: Long = 0
    var downByte: Long = 0

    override fun prepare(vpn: RadVpnModel) {
        if (vpn.address == "ERROR") listener.onVpnError("$name : ADDRESS IS NOT DEFINED")
        else {
            getServiceConnection(vpn)
            // getServiceConnection has just assigned the field, so it is non-null here.
            context.bindService(Intent(context, VpnStateService::class.java), mServiceConnection!!, Context.BIND_AUTO_CREATE)
        }
    }

    override fun ready(vpn: RadVpnModel) {}

    override fun connect(vpn: RadVpnModel) {
        Timber.e(name+" connect")
        if (!check()) {
            Timber.e("Can Not Connect")
            return
        }
        // When the service is not yet bound, mService is null and the connect call is skipped
        // without notice.
        mService?.connect(StrongSwan.createProfile(context, PrefHelper(context).username, PrefHelper(context).password, vpn.address, "IKEV2 - "+vpn.addressName), true)
    }

    override fun disconnect() {
        if (mService != null) {
            // Only CONNECTED or CONNECTING trigger a service disconnect; every path then ends in
            // destroy.
            if (mService?.state == VpnStateService.State.CONNECTED || mService?.state == VpnStateService.State.CONNECTING)
                mService?.disconnect()
            else {
                Timber.e(name+" is disconnect")
                destroy()
                return
            }
        }
        destroy()
    }

    fun restoreVpnState(vpn: RadVpnModel) {
        // With isRestore true, onServiceConnected skips onVpnReady, and the stream starts here
        // without waiting for CONNECTED.
        getServiceConnection(vpn, true)
        context.bindService(Intent(context, VpnStateService::class.java), mServiceConnection!!, Context.BIND_AUTO_CREATE)
        createUpDownListener()
    }

    fun stateChangeListener() { mService?.registerListener(this) }

    private fun getServiceConnection(vpn: RadVpnModel, isRestore: Boolean = false): ServiceConnection {
        if (mServiceConnection == null) {
            mServiceConnection = object: ServiceConnection {
                override fun onServiceDisconnected(name: ComponentName) {
                    Timber.e("onServiceDisconnected")
                    mService = null
                    disposable?.dispose()
                }

                override fun onServiceConnected(name: ComponentName, service: IBinder) {
                    Timber.e("onServiceConnected")
                    // The cast assumes the bound service is the in-process VpnStateService.
                    mService = (service as VpnStateService.LocalBinder).service
                    stateChangeListener()
                    // On restore the listener gets no onVpnReady, only later state changes.
                    if (isRestore) return
                    listener.onVpnReady(vpn)
                }
            }
        } else Timber.e("mServiceConnection is not null")

        return this.mServiceConnection!!
    }

    // Adds random byte counts every 5 seconds while the flag is set
    private fun createUpDownListener() {
        // Each tick adds 1 to 100,000 bytes down and 1 to 10,000 bytes up (100*1000/10), so
        // download can grow by at most 100,000 bytes per tick.
        val downLimit = (1..(100*1000).toLong())
        val upLimit = (1..((100*1000/10).toLong()))
        // Disposing first keeps at most one stream running when CONNECTED arrives again.
        disposable?.dispose()

        // The range allows up to 1,000,000 items, and takeWhile ends the stream at the first item
        // that finds the flag false.
        disposable = Observable.range(0, (100*10*1000))
            .delayEach(5, TimeUnit.SECONDS)
            .networkSchedulers()
            .takeWhile { upDownObservableFlag }
            .doOnDispose { Timber.e("DISIPOSED") }
            .subscribe( {
                val down = downLimit.random()
                val up = upLimit.random()
                upByte += up
                downByte+= down
                val downStr: String = downByte.humanReadableByteCountSI()
                val upStr: String = upByte.humanReadableByteCountSI()

                Timber.e("$name down : $downStr")
                Timber.e("$name up : $upStr")
                Timber.e("disposable => "+disposable?.isDisposed+" ")

                // The listener gets download first, then upload, the same order CiscoHelper uses.
                listener.onVpnConnectedBytes(downStr, upStr)
                mService?.setTransferData("↓ $downStr - ↑ $upStr")
            }, { e -> e.printStackTrace() } )
    }

    override fun destroy() {
        Timber.e("$name destroy")
        // unbindService throws if nothing is bound, so it only runs while a connection object
        // exists, which is then dropped: destroy runs again when the screen closes after a
        // disconnect.
        if (mServiceConnection != null) context.unbindService(mServiceConnection!!)
        mServiceConnection = null
        mService?.unregisterListener(this)
        disposable?.dispose()
        upDownObservableFlag = false
        // The shared instance is cleared only when it is this object, so destroying an older
        // helper leaves a newer one in place.
        if (instance === this) instance = null
    }

    override fun stateChanged() {
        Timber.e("$name status change to : ${mService?.state} ")

        // DISCONNECTING is reported as disconnected and DISABLED as an error; other states are
        // ignored.
        when (mService?.state) {
            VpnStateService.State.CONNECTED -> {
                listener.onVpnConnected()
                createUpDownListener()
            }
            VpnStateService.State.CONNECTING -> {
                listener.onVpnConnecting()
            }
            VpnStateService.State.DISCONNECTING -> {
                listener.onVpnDisconnected()
            }
            VpnStateService.State.DISABLED -> {
                listener.onVpnError("$name ERROR")
                // DISABLED stops listening and stops the stream, but the binding stays until
                // destroy.
                mService?.unregisterListener(this)
                upDownObservableFlag = false
            }
            else -> {}
        }
    }

    companion object {
        var instance: IKEv2Helper? = null
        /**
         * The first context and listener are kept until destroy() releases the instance; later
         * calls return that instance and ignore their arguments.
         */
        fun newInstance(context: BaseActivity, listener: RadVpnListener): IKEv2Helper {
            if (instance == null)
                instance = IKEv2Helper(context, listener)
            return instance as IKEv2Helper
        }
    }
}
