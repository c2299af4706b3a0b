/*
 * Declares the app's two Retrofit calls, whose relative paths resolve against the builder's base
 * URL.
 */
package com.dranenia.api

import com.dranenia.data.AddTokenResponse
import com.dranenia.data.ResponseListData

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface ApiService {
  /**
   * Sends the token form-encoded, as device_token=value.
   */
  @FormUrlEncoded
  @POST("device-token")
  fun apiAddFcmToken(@Field("device_token") token: String?): Call<AddTokenResponse>

  @GET("offers")
  fun apiGetOfferList(): Call<ResponseListData>
}
