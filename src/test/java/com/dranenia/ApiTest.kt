/*
 * Each test queues one reply, starts MainActivity, and reads either the recorded request or the
 * newest toast. The 422 cases check that a field message is preferred over the general message,
 * which is used only when no field errors are present.
 */
package com.dranenia

import com.dranenia.utils.preferences.Preferences

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.SocketPolicy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

/** MainActivity sends the stored token on resume and shows what goes wrong. */
class ApiTest : AppTest() {
  /**
   * Compares toast counts before and after, so a toast left by an earlier activity is not taken
   * for this reply's. waitFor fails after about five seconds if no new toast appears.
   */
  private fun toastFor(reply: MockResponse): String? {
    val shown = ShadowToast.shownToastCount()
    server.enqueue(reply)
    Robolectric.buildActivity(MainActivity::class.java).setup()
    waitFor { ShadowToast.shownToastCount() > shown }
    return ShadowToast.getTextOfLatestToast()
  }

  private fun json(code: Int, body: String) = MockResponse().setResponseCode(code).setBody(body)

  @Test fun storedTokenReachesServer() {
    Preferences.getPrefs()!!.edit().putString("device_token", "tok-1").commit()
    server.enqueue(json(200, """{"status":1,"message":"Token saved"}"""))
    Robolectric.buildActivity(MainActivity::class.java).setup()
    // takeRequest blocks until the activity's call reaches the server, so no looper idling is
    // needed before reading the request.
    val request = server.takeRequest()
    assertEquals("POST /device-token", "${request.method} ${request.path}")
    assertEquals("device_token=tok-1", request.body.readUtf8())
  }

  @Test fun refusedTokenShowsFieldMessage() {
    assertEquals("The device token field is required.", toastFor(json(422,
      """{"message":"The given data was invalid.","errors":{"device_token":["The device token field is required."]}}""")))
    assertEquals("The given data was invalid.", toastFor(json(422, """{"message":"The given data was invalid."}""")))
  }

  @Test fun otherErrorShowsStatusMessage() {
    assertEquals("Server down", toastFor(json(500, """{"status":0,"message":"Server down"}""")))
  }

  @Test fun failuresShowTheirMessage() {
    // A connection dropped at start is neither a timeout nor a connect failure, so it falls
    // through to the generic message.
    assertEquals("Something went wrong. Please try again.",
      toastFor(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START)))
    // With the server shut down, the connection is refused, which selects the no-connection
    // message.
    server.shutdown()
    assertEquals("No connection to the server. Please check your internet connection.",
      toastFor(MockResponse()))
  }
}
