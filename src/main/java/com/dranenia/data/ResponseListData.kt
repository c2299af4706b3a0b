/*
 * Offers reply: status, message and offers list, each null when the JSON omits it.
 */
package com.dranenia.data

data class ResponseListData (
    val status: Int? = null,
    val message: String? = null,
    val offers: List<Offer>? = null
) {
    data class Offer (
        val title: String? = null,
        val description: String? = null
    )
}
