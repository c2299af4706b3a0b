/*
 * Opens the offers screen with one queued reply and waits until its spinner is gone. It then
 * checks the list rows, the no-data view and the toast for three replies: a good one, a
 * non-success status and a dropped connection.
 */
package com.dranenia

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dranenia.activity.ActivityMessages
import com.dranenia.adapter.AdapterEventList

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.SocketPolicy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

/** The offers screen. */
class MessagesTest : AppTest() {
  private fun open(reply: MockResponse): ActivityMessages {
    server.enqueue(reply)
    val activity = Robolectric.buildActivity(ActivityMessages::class.java).setup().get()
    // The spinner turning GONE marks the reply as handled, whatever the outcome; a screen that
    // never hides it fails after waitFor's roughly five seconds.
    waitFor { activity.findViewById<View>(R.id.spinner).visibility == View.GONE }
    return activity
  }

  /**
   * isShown is true only when the view and all its ancestors are visible.
   */
  private fun ActivityMessages.noDataShown() = findViewById<View>(R.id.tv_no_data_found).isShown

  @Test fun listsOffersInOrder() {
    val list = open(MockResponse().setBody("""{"status":1,"offers":[
      {"title":"A","description":"a"},{"title":"B","description":"b"}]}""")).findViewById<RecyclerView>(R.id.rv_list)
    // Each row needs a laid-out holder. findViewHolderForAdapterPosition returns null for a row
    // that is not laid out, and the cast would then throw.
    val rows = (0 until list.adapter!!.itemCount).map {
      (list.findViewHolderForAdapterPosition(it) as AdapterEventList.ViewHolder).run { "${title.text}${description.text}" }
    }
    assertEquals(listOf("Aa", "Bb"), rows)
  }

  @Test fun otherStatusShowsNoDataAndBackCloses() {
    // The status-0 body carries no offers field, so the list must end up empty.
    val activity = open(MockResponse().setBody("""{"status":0}"""))
    assertTrue(activity.noDataShown())
    assertEquals(0, activity.findViewById<RecyclerView>(R.id.rv_list).adapter!!.itemCount)
    assertBackCloses(activity)
  }

  @Test fun failureShowsToastAndNoData() {
    val activity = open(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))
    assertEquals("Something went wrong. Please try again.", ShadowToast.getTextOfLatestToast())
    assertTrue(activity.noDataShown())
  }
}
