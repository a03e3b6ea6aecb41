/*
 * Observes Retrofit responses delivered through RxJava and sorts each outcome for a subclass.
 * Every result first hides the shared loading dialog. A successful response with a body goes to
 * onResponseOk, and any other response or error goes to onFail with a short tag. When showLog is
 * enabled, failures are also reported to the user as a toast.
 */
package com.misano.obooring.helper

import android.content.Context
import com.google.gson.JsonSyntaxException
import com.misano.helpers.commons.ExtensionsUtils
import io.reactivex.observers.DisposableObserver
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber

abstract class ResponseHelper<T>(private val activity: Context, private val showLoading: Boolean = true, private val showLog: Boolean = true) : DisposableObserver<Response<T>>() {

    abstract fun onResponseOk(response: T)

    override fun onNext(response: Response<T>) {

        // The dialog is hidden before the response is inspected, so it closes on success and on
        // error alike.
        LoadingHelper.hideLoading(activity)

        // Success needs both a 2xx status and a non-null body. For example, a 204 with no body
        // takes the error branch.
        if (response.isSuccessful && response.body() != null) {

            Timber.e("response isSuccessful")

            onResponseOk(response.body()!!)

        } else {
            // A 404, for example, shows the fixed prefix followed by "404" and then calls
            // onFail("server error").
            onServerKnownError("خطای سرور : " + response.code())
            onFail("server error")
        }


    }

    override fun onError(e: Throwable) {

        LoadingHelper.hideLoading(activity)

        e.printStackTrace()

        // The order of these checks matters. SocketTimeoutException and UnknownHostException are
        // both subclasses of IOException, so they must be tested before the general IOException
        // branch, or they would fall into it.
        if (e is HttpException) {
            Timber.e("HttpException")
            onServerError(e)
            onFail("HttpException")
        } else if (e is SocketTimeoutException) {
            Timber.e("SocketTimeoutException")
            showLog("internet timeout")
            onFail("timeout")
        } else if (e is IOException) {
            Timber.e("IOException")
            if (e is UnknownHostException) {
                Timber.e("UnknownHostException : this means user turn off wifi and mobile data")
                showLog("no internet")
                onFail("off internet")
            } else {
                onFail("IOException")
                onIOException()
            }
        } else if (e is JsonSyntaxException) {
            Timber.e("JsonSyntaxException")
            showLog("JsonSyntaxException")
            onFail("JsonSyntaxException")
        } else {
            showLog("Error")
            Timber.e("Unknown Exception")
            onFail("Throwable")
        }
    }

    /**
     * This is a no-op hook. Subclasses receive one of the fixed tags: "server error",
     * "HttpException", "timeout", "off internet", "IOException", "JsonSyntaxException" or
     * "Throwable".
     */
    open fun onFail(type: String) {

    }

    /**
     * Subclasses can override this to replace the generic toast shown for other I/O failures.
     */
    open fun onIOException() {
        showLog("Error")
    }

    private fun showLog(msg: String) {

        // The showLog flag suppresses only the toasts. Timber logging and the onFail callbacks
        // still run.
        if (!showLog) return

        ExtensionsUtils.showToast(activity, msg)

    }

    private fun onServerError(throwable: HttpException) {
        Timber.e("onServerError code : " + throwable.code())
        showLog("ServerError code : " + throwable.code())
    }


    fun onServerKnownError(error_msg: String) {

        showLog(error_msg)

    }


    override fun onComplete() {

    }


}
