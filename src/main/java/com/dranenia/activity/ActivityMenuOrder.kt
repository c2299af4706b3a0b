/*
 * Lists four menu categories, and each button opens the matching shop category page in
 * ActivityWebView with an empty title string. The back arrow finishes the activity and returns to
 * the screen that launched it through start.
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

class ActivityMenuOrder : AppCompatActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_menu_order)
    findViewById<ImageView>(R.id.img_back).setOnClickListener(object : View.OnClickListener {
      override fun onClick(view: View?) {
        finish()
      }
    })

    // Listeners are attached once in onCreate. Each id must exist in this layout, or the lookup
    // returns null and this call fails.
    findViewById<TextView>(R.id.btn_dolcino)
      .setOnClickListener(object : View.OnClickListener {
        override fun onClick(view: View?) {
          ActivityWebView.start(this@ActivityMenuOrder, "", "https://shop.example/product-category/dolcino/")
        }
      })

    findViewById<TextView>(R.id.btn_bloom_burger)
      .setOnClickListener(object : View.OnClickListener {
        override fun onClick(view: View?) {
          ActivityWebView.start(this@ActivityMenuOrder, "", "https://shop.example/product-category/bloom-burger/")
        }
      })

    findViewById<TextView>(R.id.btn_try_fry)
      .setOnClickListener(object : View.OnClickListener {
        override fun onClick(view: View?) {
          ActivityWebView.start(this@ActivityMenuOrder, "", "https://shop.example/product-category/try-fry/")
        }
      })

    findViewById<TextView>(R.id.btn_pasta)
      .setOnClickListener(object : View.OnClickListener {
        override fun onClick(view: View?) {
          // Each listener is an anonymous object, so this@ActivityMenuOrder is used to name the
          // activity as the launching context.
          ActivityWebView.start(this@ActivityMenuOrder, "", "https://shop.example/product-category/pastarita-menu/")
        }
      })
  }

  companion object {
    fun start(context: Context) {
      // No extras are attached, so the screen always opens in the same state.
      val starter = Intent(context, ActivityMenuOrder::class.java)
      context.startActivity(starter)
    }
  }
}
