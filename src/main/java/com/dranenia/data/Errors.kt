/*
 * Holds per-field error messages read by Gson, each JSON key giving a nullable list of strings.
 */
package com.dranenia.data

import com.google.gson.annotations.SerializedName

/**
 * The phone_number key lands in mobile.
 */
data class Errors (

    @SerializedName("password")
    val password: List<String>? = null,
    @SerializedName("role")
    val role: List<String>? = null,
    @SerializedName("device_token")
    val deviceToken: List<String>? = null,
    @SerializedName("email")
    val email: List<String>? = null,
    @SerializedName("phone_number")
    val mobile: List<String>? = null
)
