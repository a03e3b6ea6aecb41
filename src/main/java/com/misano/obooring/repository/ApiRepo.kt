/*
 * Wraps VpnApi calls into Observables of Retrofit Responses, each passed through networkSchedulers
 * and logged with Timber whenever it emits. Callers subscribe to the returned streams themselves.
 * getConfig, getNotifications and getServers all call the same api.getConfig endpoint and differ
 * only in their log tag, so each one fetches the whole ConfigResponse.
 */
package com.misano.obooring.repository

import android.content.Context

import com.misano.helpers.commons.networkSchedulers
import com.misano.obooring.api.VpnApi
import com.misano.obooring.helper.ConfigPrefHelper
import com.misano.obooring.model.ConfigResponse
import com.misano.obooring.model.LoginResponse
import com.misano.obooring.model.ProtocolResponse

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.Response

import timber.log.Timber

class ApiRepo(private val api: VpnApi) {

    fun login(context: Context, username: String, password: String): Observable<Response<LoginResponse>> {

        // The login URL is read from ConfigPrefHelper on every call, so the target follows
        // whatever that helper holds at call time.
        return api.login(ConfigPrefHelper(context).loginUrl, username, password)
                .networkSchedulers()
                .doOnNext { Timber.i("login") }
    }

    fun getConfig(): Observable<Response<ConfigResponse>> {
        return api.getConfig()
                .networkSchedulers()
                .doOnNext { Timber.i("getConfig") }
    }

    fun getNotifications(): Observable<Response<ConfigResponse>> {
        return api.getConfig()
                .networkSchedulers()
                .doOnNext { Timber.i("getNotifications") }
    }

    fun getServers(): Observable<Response<ConfigResponse>> {
        return api.getConfig()
                .networkSchedulers()
                .doOnNext { Timber.i("getServers") }
    }

    fun getProtocols(): Observable<Response<ArrayList<ProtocolResponse>>> {
        return api.getProtocols()
                .networkSchedulers()
                .doOnNext { Timber.i("get protocols") }
    }

    /**
     * Fetches the given URL as a raw ResponseBody; reading the body is left to the subscriber.
     */
    fun downloadVpnApi(url: String): Observable<Response<ResponseBody>> {
        return api.downloadVpn(url)
                .networkSchedulers()
                .doOnNext { Timber.i("getSettings") }
    }
}
