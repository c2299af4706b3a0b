/*
 * Checks that each of the nine home tiles is visible and that clicking it starts the expected
 * screen. For tiles that open a page, it also checks the title and URL.
 */
package com.dranenia

import android.view.View

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class HomeTest : AppTest() {
  @Test fun eachTileOpensItsScreen() {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val tiles = mapOf(
      R.id.btn_menu_order to "ActivityMenuOrder",
      R.id.btn_dolcinos to "ActivityWebView Dolcinos https://eatery.example/dolcino/",
      R.id.btn_try_fry to "ActivityWebView Try Fry https://eatery.example/try-fry/",
      R.id.btn_event_hire to "ActivityEventHire",
      R.id.btn_book_table to "ActivityWebView Book a Table https://eatery.example/book-a-table/",
      R.id.btn_bloom_burger to "ActivityWebView Bloom Burger https://eatery.example/bloom-burger/",
      R.id.btn_pasta to "ActivityWebView Pastarita https://eatery.example/pastarita/",
      R.id.btn_contact to "ActivityContactUs",
      R.id.btn_message to "ActivityMessages")
    for ((id, target) in tiles) {
      val tile = activity.findViewById<View>(id)
      // isShown also requires every ancestor to be visible, so a tile inside a hidden page fails
      // here.
      assertTrue(tile.isShown)
      tile.performClick()
      val intent = shadowOf(activity).nextStartedActivity
      // Joins the target's simple class name with the title and url extras and drops those that
      // are absent. A plain screen tile then compares as its bare name, and a page tile as name,
      // title and URL.
      val opened = listOfNotNull(intent.component!!.className.substringAfterLast('.'),
        intent.getStringExtra("title"), intent.getStringExtra("url")).joinToString(" ")
      assertEquals(target, opened)
    }
  }
}
