/*
 * Holds one app-wide SharedPreferences file, which init opens when the application starts.
 */
package com.dranenia.utils.preferences

import android.content.Context
import android.content.SharedPreferences

class Preferences {
  companion object {
    private var prefs: SharedPreferences? = null

    fun init(context: Context) {
      prefs = context.getSharedPreferences("dranenia", Context.MODE_PRIVATE)
    }

    /**
     * Returns null until init has run.
     */
    fun getPrefs(): SharedPreferences? = prefs
  }
}
