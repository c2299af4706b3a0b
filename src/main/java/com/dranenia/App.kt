package com.dranenia

import android.app.Application

import com.dranenia.utils.preferences.Preferences

/**
 * The app's start, named in the manifest: sets up the shared preferences before any screen runs.
 */
class App : Application() {
  override fun onCreate() {
    super.onCreate()
    Preferences.init(this)
  }
}
