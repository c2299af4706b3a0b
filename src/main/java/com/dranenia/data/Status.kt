/*
 * Pairs an integer status with its message text.
 */
package com.dranenia.data

data class Status (
    val status: Int,
    val message:String
)
