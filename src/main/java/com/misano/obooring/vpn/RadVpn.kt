/*
 * Base class for protocol-specific VPN helpers that share a Context and a lifecycle of prepare,
 * ready, connect, disconnect and destroy. Subclasses supply the lifecycle, and check() lets them
 * stop early when there is no network or no VPN consent. The companion's permission helpers return
 * false while the system dialog is pending, so callers must try again once the result arrives
 * under MainFragment's request codes.
 */
package com.misano.obooring.vpn

import android.Manifest
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.VpnService
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.misano.helpers.commons.ExtensionsUtils
import com.misano.obooring.view.main.MainFragment
import de.blinkt.openvpn.VpnProfile
import timber.log.Timber

abstract class RadVpn(val context: Context) {


    companion object{


        fun handleAllowApp(
            context: Context,
            b: VpnService.Builder
        ) = baseAllowAppHandle(context, b)


        fun handleAllowAppOpenvpn(context: Context, profile: VpnProfile) =
            baseAllowAppHandle(context, profile = profile)

        private fun baseAllowAppHandle(
            context: Context,
            b: VpnService.Builder? = null,
            profile: VpnProfile? = null
        ) {
        }

        /**
         * VpnService.prepare returns an intent while user consent is still needed and null once it
         * is granted. It returns false in every case that needs consent, even when the context is
         * not an AppCompatActivity and no dialog was shown.
         */
        fun isVpnPrepared(context: Context): Boolean {
            // Check if we have permission to run the vpn service
            val intent =
                VpnService.prepare(context)

            if (intent != null) {
                if (context is AppCompatActivity) {
                    context.startActivityForResult(intent, MainFragment.PERMISSION_VPN_CODE)
                }

                return false
            }

            return true
        }


        /**
         * The request goes through the fragment, so the result reaches that fragment's permission
         * callback with PERMISSION_STORAGE_CODE.
         */
        fun haveWriteStoragePermission(context: Fragment): Boolean {
            if (!ExtensionsUtils.rcheckPermission(context.requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                context.requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), MainFragment.PERMISSION_STORAGE_CODE)
                Timber.e("Need to get WRITE_EXTERNAL_STORAGE Permission")
                return false
            }

            return true
        }



    }
    abstract fun prepare(vpn: RadVpnModel)

    abstract fun ready(vpn: RadVpnModel)

    /**
     * Network is checked first, so with no connection the VPN consent dialog is never launched.
     */
    fun check(): Boolean {
        if (!isInternetAvailable(context)) {
            Timber.e("No Internet")
            return false
        }

        if (!isVpnPrepared(context)) {
            Timber.e("Need to get Vpn Permission")
            return false
        }

        return true
    }


    abstract fun connect(vpn: RadVpnModel)

    abstract fun disconnect()

    abstract fun destroy()



    /**
     * A missing ConnectivityManager or no active network gives false. Only Wi-Fi, cellular and
     * Ethernet count, so a network whose only transport is VPN also gives false.
     */
    fun isInternetAvailable(context: Context): Boolean {

        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        var result = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            connectivityManager?.run {
                // This return exits isInternetAvailable itself with false, not just the run block.
                val actNw =
                connectivityManager?.getNetworkCapabilities(connectivityManager?.activeNetwork
                ) ?: return result
                result = when {
                    actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                    actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                    actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                    else -> false
                }
            }

        } else {
            connectivityManager?.run {
                // Path for devices below API 23: only WIFI and MOBILE network types count as
                // connected.
                connectivityManager?.activeNetworkInfo?.run {
                    result = when (type) {
                        ConnectivityManager.TYPE_WIFI -> true
                        ConnectivityManager.TYPE_MOBILE -> true
                        else -> false
                    }

                }
            }
        }

        return result

    }





}
