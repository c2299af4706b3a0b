package com.dranenia

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper

import com.dranenia.utils.preferences.Preferences

import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * Starts the app as Android does, against the API at ApiHelper.baseUrl, and saves a picture of its
 * screen: mvn -q test -Dtest=Launcher [-Ddevice_token=T, stored first]. Not part of the default test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launcher {
  @Test fun start() {
    System.getProperty("device_token")?.let {
      Preferences.getPrefs()!!.edit().putString("device_token", it).commit()
    }
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    repeat(100) {
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(20)
    }
    ShadowToast.getTextOfLatestToast()?.let { println("Toast: $it") }
    val view = activity.window.decorView
    val picture = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    view.draw(Canvas(picture))
    val file = File("target/screen.png").absoluteFile
    file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
    println("Screen: $file")
  }
}
