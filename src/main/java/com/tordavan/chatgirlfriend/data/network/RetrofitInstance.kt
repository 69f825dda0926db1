/*
 * Builds one shared Retrofit client, created when the object is first accessed, that sends
 * requests to the OpenAI v1 base URL through an OkHttp client with long timeouts and body logging,
 * and converts bodies with Gson. Callers reach the API only through connectToApiService.
 */
package com.tordavan.chatgirlfriend.data.network

import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitInstance {

    private const val BASE_URL = "https://api.openai.com/v1/"

    private val okHttpClient: OkHttpClient = OkHttpClient.Builder().apply {
        connectTimeout(60, TimeUnit.SECONDS)
        readTimeout(60, TimeUnit.SECONDS)
        writeTimeout(120, TimeUnit.SECONDS)
        // BODY level logs whole request and response bodies, message text included; the
        // Authorization header is the only one masked.
        addInterceptor(HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BODY
            // Keep the API key out of the logs
            redactHeader("Authorization")
        })
    }.build()

    private val gson = Gson()
    private val factory =  GsonConverterFactory.create(gson)

    private val retrofit: Retrofit = Retrofit.Builder()
        .addConverterFactory(factory)
        .baseUrl(BASE_URL)
        .client(okHttpClient)
        .build()

    val connectToApiService: ApiService = retrofit.create(ApiService::class.java)
}
