/*
 * Sends HTTP conversion postbacks for a click id and records outcomes in Firestore.
 * retrieveReferrerUrl resolves the id from the field, then the KEY_REFERRER_CLICK_ID preference,
 * then an install referrer connection handled by InstallReferrerCallback. retrieveSubUrl opens a
 * connection whose PostbackReferrerListener extracts an id and calls postbackSubscription. Both
 * postback methods build a Retrofit call and hand it to postback, which enqueues it. Each network,
 * referrer and Firestore call sits in try/catch, so those failures are logged or dropped rather
 * than thrown.
 */
package com.tordavan.chatgirlfriend.presentation.utils

import android.content.Context
import android.util.Log
import androidx.annotation.Keep
import callbacks.PostbackCallback
import com.android.installreferrer.api.InstallReferrerClient
import com.google.firebase.firestore.FirebaseFirestore
import analytics.Analytics
import app.referrer.InstallReferrerCallback
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query

@Keep
class PostBackLogger(private val context: Context) {

    /**
     * This class assigns it only from the cached preference. Reading it before any assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var clickId: String

    /**
     * No converter factory is added, and both calls return Call<Unit>. The setting stubs.postbackUrl,
     * when given, points the tracker at another address (the build's runs and tests: this machine).
     */
    private val retrofitApi = Retrofit.Builder()
        .baseUrl(System.getProperty("stubs.postbackUrl") ?: "http://203.0.113.10/")
        .build()
        .create(PostbackApi::class.java)

    interface PostbackApi {
        @GET("index.php?")
        fun trackConversionStatus(
            @Query("cnv_id") clickId: String,
            @Query("cnv_status") convStatus: String,
        ): Call<Unit>

        @GET("index.php?")
        fun trackPaidConversion(
            @Query("cnv_id") clickId: String,
            @Query("payout") payout: Double,
            @Query("cnv_status") convStatus: String,
        ): Call<Unit>
    }

    /**
     * Adds one document with url and exception to postback_result. The try covers only starting
     * the write; the returned task is not observed.
     */
    internal fun logPostback(
        url: String? = null,
        exception: String? = null,
    ) {
        try {
            FirebaseFirestore.getInstance().collection("postback_result").add(
                mapOf(
                    "url" to url,
                    "exception" to exception
                )
            )
        } catch (_: Exception) {
        }
    }

    /**
     * Stores to referrer_urls. url.toString() turns a null url into the text "null", while a null
     * result stays null.
     */
    fun logUrl(result: String?, url: String?) {
        try {
            FirebaseFirestore.getInstance().collection("referrer_urls").add(
                mapOf(
                    "result" to result,
                    "url" to url.toString()
                )
            )
        } catch (_: Exception) {
        }
    }

    /**
     * enqueue returns at once and delivers the outcome to PostbackCallback later. Only a
     * synchronous throw reaches this catch.
     */
    private fun postback(call: Call<Unit>) {
        try {
            call.enqueue(PostbackCallback(this, 3))
        } catch (e: Exception) {
            logPostback(
                url = null,
                exception = e.message
            )
            Log.d("tag_postback", e.message.toString())
        }
    }

    /**
     * Reports cnv_status=install. The log line runs whether or not the call was built.
     */
    fun postbackInstall(clickId: String) {
        try {
            postback(
                retrofitApi.trackConversionStatus(
                    clickId = clickId,
                    convStatus = "install"
                )
            )
        } catch (_: Exception) {
        }

        Log.d("tag_postback", "postbackInstall: work")
    }

    /**
     * Reports cnv_status=paid together with the payout for the click id.
     */
    internal fun postbackSubscription(clickId: String, payout: Double) {
        try {
            postback(
                retrofitApi.trackPaidConversion(
                    clickId = clickId,
                    payout = payout,
                    convStatus = "paid"
                )
            )
        } catch (_: Exception) {
        }

        Log.d("tag_postback", "postbackSubscription: work")
    }

    /**
     * Exits early when clickId is set or cached, so the referrer service is queried only when
     * neither exists. This class reads that preference key but does not write it.
     */
    fun retrieveReferrerUrl() {
        if (::clickId.isInitialized) {
            Log.d("tag_postback1", "retrieveReferrerUrl: work")
            return
        }

        val cashedClickId = PreferencesBase.sharedPreferences.getString(
            "KEY_REFERRER_CLICK_ID",
            null
        )
        if (cashedClickId != null) {
            clickId = cashedClickId
            Log.d("tag_postback2", "retrieveReferrerUrl: work")
            return
        }

        try {
            InstallReferrerClient.newBuilder(context).build().let {
                it.startConnection(
                    InstallReferrerCallback(it, this, 1)
                )
            }
        } catch (e: Exception) {
            Analytics.logException(
                exception = e,
                tag = "tag_referrer"
            )
        }
    }

    /**
     * Opens a fresh referrer connection on every call, with no cache check. amount reaches the
     * listener as payout.
     */
    fun retrieveSubUrl(amount: Double) {
        try {
            InstallReferrerClient.newBuilder(context).build().let {
                it.startConnection(
                    PostbackReferrerListener(
                        referrerClient = it,
                        postBackLogger = this,
                        payout = amount
                    )
                )
            }
        } catch (e: Exception) {
            Analytics.logException(e, "tag_referrer")
        }
    }
}
