/*
 * Reply to a token upload; any field absent from the JSON stays null.
 */
package com.dranenia.data

data class AddTokenResponse (
    val status: Int? = null,
    val message: String? = null
)
