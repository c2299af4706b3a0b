/*
 * Hosts a view pager of fragments and, each time the activity resumes, registers the stored push
 * token with the server. The token is read from preferences under "device_token" and sent
 * asynchronously through the service built by ApiHelper. Only failures produce visible output, as
 * a long toast. A 422 reply is decoded as an authentication error, any other reply with an error
 * body as a general API error, and transport failures are turned into a message by
 * ApiFailureTypes.
 */
package com.dranenia

import android.os.Bundle
import android.util.Log
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager

import com.dranenia.api.ApiHelper
import com.dranenia.data.AddTokenResponse
import com.dranenia.security.ApiFailureTypes
import com.dranenia.utils.ViewPagerAdapter
import com.dranenia.utils.preferences.Preferences

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MainActivity : AppCompatActivity() {
  private var layouts: IntArray? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_main)

    val viewPager: ViewPager = findViewById<ViewPager>(R.id.view_pager)
    // The adapter is built with the support fragment manager, so the page fragments belong to this
    // activity.
    viewPager.adapter = ViewPagerAdapter(supportFragmentManager)
  }

  override fun onResume() {
    super.onResume()
    // This runs on every resume, not only on creation, so coming back to this screen sends the
    // token again.
    apiAddToken()
  }

  fun apiAddToken() {
    Log.d("Token", "ThisToken")
    ApiHelper.createService()
      .apiAddFcmToken(Preferences.getPrefs()!!.getString(
        "device_token", ""))
      .enqueue(object : Callback<AddTokenResponse> {
        override fun onResponse(
          call: Call<AddTokenResponse?>,
          response: Response<AddTokenResponse?>
        ) {
          // A successful reply has no error body, so nothing is shown for it in either branch.
          if (response.code() == 422) {
            if (response.errorBody() != null) {
              val error: String = ApiHelper
                .handleAuthenticationError(response.errorBody()!!)
              showToast(error)
            }
          } else {
            if (response.errorBody() != null) {
              val error: String = ApiHelper
                .handleApiError(response.errorBody()!!)
              showToast(error)
            }
          }
        }

        override fun onFailure(call: Call<AddTokenResponse?>, t: Throwable) {
          Log.d("Error", t.message)
          val error: String = ApiFailureTypes().getFailureMessage(t)
          showToast(error)
        }
      })
  }

  fun showToast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
  }
}
