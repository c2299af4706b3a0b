/*
 * Turns a network failure into one of three fixed messages, chosen by the exception's type.
 */
package com.dranenia.security

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Turns a failed request into a message a person understands.
 */
class ApiFailureTypes {
  /**
   * Subclasses match too, but an exception that only wraps one of these as its cause gets the
   * generic text.
   */
  fun getFailureMessage(t: Throwable): String = when (t) {
    is SocketTimeoutException -> "The server took too long to answer. Please try again."
    is UnknownHostException, is ConnectException ->
      "No connection to the server. Please check your internet connection."
    else -> "Something went wrong. Please try again."
  }
}
