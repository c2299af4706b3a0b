package com.dranenia.data

/**
 * The body of a 422 reply: a message, and the messages of each field that was refused.
 */
data class ErrorResponse (
    val message: String? = null,
    val errors: Errors? = null
)
