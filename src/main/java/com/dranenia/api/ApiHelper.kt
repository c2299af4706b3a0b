package com.dranenia.api

import android.os.Handler
import android.os.Looper

import com.dranenia.data.ErrorResponse
import com.dranenia.data.Status
import com.google.gson.Gson

import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiHelper {
  /** The venue's API; by default the stand-in in stubs/ on this machine. */
  var baseUrl = "http://localhost:8080/"

  private val gson = Gson()

  // Replies reach the callbacks on the main thread, as Retrofit does by itself on a device.
  fun createService(): ApiService = Retrofit.Builder()
    .baseUrl(baseUrl)
    .addConverterFactory(GsonConverterFactory.create(gson))
    .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
    .build()
    .create(ApiService::class.java)

  /** Reads a 422 body: the first field message, else its message. */
  fun handleAuthenticationError(body: ResponseBody): String {
    val error = gson.fromJson(body.charStream(), ErrorResponse::class.java)
    val fields = error.errors?.run { listOf(deviceToken, email, mobile, password, role) }
    return fields?.firstNotNullOfOrNull { it?.firstOrNull() } ?: error.message.orEmpty()
  }

  /** Reads any other error body as a Status. */
  fun handleApiError(body: ResponseBody): String =
    gson.fromJson(body.charStream(), Status::class.java).message
}
