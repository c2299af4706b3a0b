/*
 * Loads the list of offers from the server and shows it as a one-column list. A spinner shows
 * while the request is pending, and a no-data label appears when nothing can be shown.
 * apiGetMessage starts the request from onCreate. Its callback refills the shared listMessage and
 * then calls initViews, which builds a fresh adapter over that list each time. A status of 1 shows
 * the offers, while any other status or a network failure empties the list and shows the label.
 * Error bodies become toasts, and a 422 is handled as an authentication error.
 */
package com.dranenia.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.dranenia.R
import com.dranenia.adapter.AdapterEventList
import com.dranenia.api.ApiHelper
import com.dranenia.data.ResponseListData
import com.dranenia.security.ApiFailureTypes

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ActivityMessages : AppCompatActivity() {
  /**
   * The callback and the adapter share this list, which is cleared and refilled in place rather
   * than replaced.
   */
  var listMessage: ArrayList<ResponseListData.Offer> = ArrayList()
  /**
   * This is set only in initViews, so it must not be read before the first reply or failure
   * arrives.
   */
  lateinit var adapterEventList: AdapterEventList
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_message)

    findViewById<ImageView>(R.id.img_back).setOnClickListener(object : View.OnClickListener {
      override fun onClick(view: View?) {
        finish()
      }
    })
    apiGetMessage()
  }

  fun initViews() {
    adapterEventList = AdapterEventList(this, listMessage)
    findViewById<RecyclerView>(R.id.rv_list).layoutManager =
      StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
    findViewById<RecyclerView>(R.id.rv_list).adapter = adapterEventList
  }

  fun apiGetMessage() {
    findViewById<ProgressBar>(R.id.spinner).visibility = View.VISIBLE
    ApiHelper.createService().apiGetOfferList()
      .enqueue(object : Callback<ResponseListData> {
        override fun onResponse(
          call: Call<ResponseListData?>,
          response: Response<ResponseListData?>
        ) {
          findViewById<ProgressBar>(R.id.spinner).visibility = View.GONE
          val offerListData: ResponseListData? = response.body()
          if (offerListData != null) {
            // Only status 1 counts as success; a null or any other status clears the list and
            // shows the no-data label.
            if (offerListData.status != null && offerListData.status == 1) {
              findViewById<TextView>(R.id.tv_no_data_found).visibility = View.GONE
              listMessage.clear()
              listMessage.addAll(offerListData.offers!!)
              initViews()
            } else {
              findViewById<TextView>(R.id.tv_no_data_found).visibility = View.VISIBLE
              listMessage.clear()
              initViews()
            }
          }

          // When the body is null, as with an HTTP error, the list and label keep their previous
          // state and only this error check runs.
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

        // The failure message is shown first, then the spinner stays hidden and an empty list is
        // shown with the no-data label.
        override fun onFailure(call: Call<ResponseListData?>, t: Throwable) {
          Log.d("Error", t.message)
          findViewById<ProgressBar>(R.id.spinner).visibility = View.GONE
          val error: String = ApiFailureTypes().getFailureMessage(t)
          showToast(error)
          findViewById<TextView>(R.id.tv_no_data_found).visibility = View.VISIBLE
          listMessage.clear()
          initViews()
        }
      })
  }

  fun showToast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
  }

  companion object {
    fun start(context: Context) {
      val starter = Intent(context, ActivityMessages::class.java)
      context.startActivity(starter)
    }
  }
}
