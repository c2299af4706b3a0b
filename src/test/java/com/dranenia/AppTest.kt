package com.dranenia

import android.app.Activity
import android.os.Looper
import android.view.View

import com.dranenia.api.ApiHelper

import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Runs each test against its own API server, as the app's base URL setting allows. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
  val server = MockWebServer()

  @Before fun startServer() {
    server.start()
    ApiHelper.baseUrl = server.url("/").toString()
  }

  @After fun stopServer() = server.shutdown()

  /** Runs the main looper until the reply has been handled. */
  fun waitFor(done: () -> Boolean) {
    repeat(500) {
      shadowOf(Looper.getMainLooper()).idle()
      if (done()) return
      Thread.sleep(10)
    }
    throw AssertionError("no reply handled")
  }

  fun assertBackCloses(activity: Activity) {
    activity.findViewById<View>(R.id.img_back).performClick()
    assertTrue(activity.isFinishing)
  }
}
