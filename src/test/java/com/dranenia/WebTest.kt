/*
 * assertOpens builds a screen and clicks each listed button. It checks that the started intent
 * targets ActivityWebView, with a URL made from the shop address and that button's page path. The
 * last test starts ActivityWebView through its own start method and checks what it displays.
 */
package com.dranenia

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.TextView

import com.dranenia.activity.ActivityEventHire
import com.dranenia.activity.ActivityMenuOrder
import com.dranenia.activity.ActivityWebView

import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The menu order and event hire buttons, and the page screen. */
class WebTest : AppTest() {
  private fun assertOpens(screen: Class<out Activity>, vararg pages: Pair<Int, String>) {
    val activity = Robolectric.buildActivity(screen).setup().get()
    for ((id, page) in pages) {
      activity.findViewById<View>(id).performClick()
      val intent = shadowOf(activity).nextStartedActivity
      assertEquals(ActivityWebView::class.java.name, intent.component!!.className)
      // Each page is a path without leading or trailing slashes, which the helper adds around the
      // shop address, so a button's URL must end in a slash to match.
      assertEquals("https://shop.example/$page/", intent.getStringExtra("url"))
    }
    assertBackCloses(activity)
  }

  @Test fun menuOrderButtonsOpenTheirPages() = assertOpens(ActivityMenuOrder::class.java,
    R.id.btn_dolcino to "product-category/dolcino", R.id.btn_bloom_burger to "product-category/bloom-burger",
    R.id.btn_try_fry to "product-category/try-fry", R.id.btn_pasta to "product-category/pastarita-menu")

  @Test fun eventHireButtonsOpenTheirPages() = assertOpens(ActivityEventHire::class.java,
    R.id.btn_ice_cream to "ice-cream-cart-hire", R.id.btn_corporate_event_hire to "corporate-event-hire",
    R.id.btn_childeren to "childrens-party")

  @Test fun pageShowsTitleAndLoadsUrl() {
    val app = RuntimeEnvironment.getApplication()
    // start is called on the application, so its intent is recorded on the application's shadow.
    // Feeding that intent to buildActivity checks that the extras survive the trip through start
    // and onCreate.
    ActivityWebView.start(app, "Book a Table", "https://eatery.example/book-a-table/")
    val page = Robolectric.buildActivity(ActivityWebView::class.java, shadowOf(app).nextStartedActivity)
      .setup().get()
    assertEquals("Book a Table", page.findViewById<TextView>(R.id.tv_title).text)
    // The shadow WebView records the URL passed to loadUrl instead of fetching it.
    assertEquals("https://eatery.example/book-a-table/",
      shadowOf(page.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    assertBackCloses(page)
  }
}
