/*
 * Displays one web page inside the app. The title and URL arrive as intent extras, which the
 * companion's start method packs under the keys onCreate reads. The title goes in the header, and
 * the back image closes the screen.
 */
package com.dranenia.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.dranenia.R

/** Shows a web page under the title it is given. */
class ActivityWebView : AppCompatActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_web_view)
    findViewById<TextView>(R.id.tv_title).text = intent.getStringExtra("title")

    findViewById<ImageView>(R.id.img_back).setOnClickListener { finish() }

    // Links open in this view rather than in the browser.
    val webView = findViewById<WebView>(R.id.web_view)
    webView.webViewClient = WebViewClient()
    // If the intent carries no url extra, the !! throws and the screen fails to open; start always
    // sets this extra.
    webView.loadUrl(intent.getStringExtra("url")!!)
  }

  companion object {
    fun start(context: Context, title: String, url: String) {
      val starter = Intent(context, ActivityWebView::class.java)
        .putExtra("title", title)
        .putExtra("url", url)
      context.startActivity(starter)
    }
  }
}
