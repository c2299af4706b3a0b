/*
 * Presents three hire options, and each one opens a fixed shop page in ActivityWebView. A back
 * button closes the screen. Every button passes an empty title string along with its own page
 * address, so the button that was tapped decides which page is shown.
 */
package com.dranenia.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.dranenia.R

class ActivityEventHire : AppCompatActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.event_hire)

    findViewById<ImageView>(R.id.img_back).setOnClickListener(object : View.OnClickListener {
      override fun onClick(view: View?) {
        finish()
      }
    })

    findViewById<TextView>(R.id.btn_ice_cream)
      .setOnClickListener(object : View.OnClickListener {
        override fun onClick(view: View?) {
          // this@ActivityEventHire is needed because a plain this inside the listener object would
          // refer to the listener, not to a Context.
          ActivityWebView.start(this@ActivityEventHire, "", "https://shop.example/ice-cream-cart-hire/")
        }
      })

    findViewById<TextView>(R.id.btn_corporate_event_hire)
      .setOnClickListener(object : View.OnClickListener {
        override fun onClick(view: View?) {
          ActivityWebView.start(this@ActivityEventHire, "", "https://shop.example/corporate-event-hire/")
        }
      })

    findViewById<TextView>(R.id.btn_childeren)
      .setOnClickListener(object : View.OnClickListener {
        override fun onClick(view: View?) {
          ActivityWebView.start(this@ActivityEventHire, "", "https://shop.example/childrens-party/")
        }
      })
  }

  companion object {
    fun start(context: Context) {
      // Callers can open the screen from any Context without building the intent themselves.
      val starter = Intent(context, ActivityEventHire::class.java)
      context.startActivity(starter)
    }
  }
}
