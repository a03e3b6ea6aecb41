/*
 * Retrofit endpoints for login, file download and JSON config, protocol, settings and update
 * fetches. Each returns an RxJava Observable of the full HTTP Response, so callers can check the
 * status code before reading the body.
 */
package com.misano.obooring.api

import com.misano.obooring.model.ConfigResponse
import com.misano.obooring.model.LoginResponse
import com.misano.obooring.model.ProtocolResponse
import com.misano.obooring.model.SettingsModel
import com.misano.obooring.model.UpdateModel

import io.reactivex.Observable

import java.util.ArrayList

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url

interface VpnApi {

    /**
     * Posts the form-encoded user and pass fields to a URL the caller supplies, not to a path
     * under the base URL.
     */
    @FormUrlEncoded
    @POST
    fun login(@Url url: String, @Field("user") username: String, @Field("pass") password: String): Observable<Response<LoginResponse>>

    /**
     * Streaming stops Retrofit from buffering the whole file in memory, so the caller must read
     * and close the body.
     */
    @Streaming
    @GET
    fun downloadVpn(@Url fileUrl: String): Observable<Response<ResponseBody>>

    @GET("app/Configmain.json")
    fun getConfig(): Observable<Response<ConfigResponse>>

    @GET("app/protocols.json")
    fun getProtocols(): Observable<Response<ArrayList<ProtocolResponse>>>

    @GET("api/apiAllSettings")
    fun getSettings(): Observable<Response<SettingsModel>>

    @POST("api/apiAllUpdateAppAndroid")
    fun checkUpdate(): Observable<Response<UpdateModel>>

}
