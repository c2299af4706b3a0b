/*
 * Shows the venue on a map and offers phone, website and email actions. The map fragment is looked
 * up in onCreate and filled in asynchronously through onMapReady, which adds a marker and animates
 * the camera to it. onClickContact tells the buttons apart by comparing the clicked view with each
 * one. The phone button dials only once the call permission is granted. Otherwise it asks for the
 * permission, and that tap does nothing more.
 */
package com.dranenia.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.dranenia.R

import org.jetbrains.anko.makeCall

class ActivityContactUs : AppCompatActivity(), OnMapReadyCallback {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_contact_us)

    // The layout must contain this fragment id, because the non-null assertion makes a missing map
    // crash during creation.
    val mapFragment: SupportMapFragment? =
      supportFragmentManager.findFragmentById(R.id.myMap) as SupportMapFragment?
    mapFragment!!.getMapAsync(this)

    findViewById<ImageView>(R.id.img_back).setOnClickListener(object : View.OnClickListener {
      override fun onClick(view: View?) {
        finish()
      }
    })
  }

  /**
   * Views that match none of the three buttons are ignored.
   */
  fun onClickContact(v: View) {
    if (v == findViewById<TextView>(R.id.btn_phone)) {
      callToPhoneNO("01632960000")
    } else if (v == findViewById<TextView>(R.id.btn_website)) {
      val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.venue.example/"))
      startActivity(intent)
    } else if (v == findViewById<TextView>(R.id.btn_email)) {
      val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts(
        "mailto", "info@venue.example", null))
      intent.putExtra(Intent.EXTRA_SUBJECT, "Write to Example Venue")
      // A null chooser title leaves the title to the system, and only apps that handle mailto
      // links are offered.
      startActivity(Intent.createChooser(intent, null))
    }
  }


  fun callToPhoneNO(tel: String) {
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
      != PackageManager.PERMISSION_GRANTED) {
      // The call is not placed automatically after this request, so the user has to tap the button
      // again once the permission is granted.
      ActivityCompat.requestPermissions(
        this,
        arrayOf(Manifest.permission.CALL_PHONE), 993
      )
    } else {
      makeCall(tel)
    }
  }

  override fun onMapReady(googleMap: GoogleMap) {
    // The camera points at the same spot as the marker, at zoom 15, turned to bearing 90 and
    // tilted 30 degrees.
    val cameraPosition = CameraPosition.Builder()
      .target(LatLng(52.770629, -1.206481)).zoom(15f).bearing(90f).tilt(30f).build()

    // Mark the venue and move the camera to it
    val location = LatLng(52.770629, -1.206481)
    googleMap.addMarker(MarkerOptions().position(location))
    googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
  }

  companion object {
    fun start(context: Context) {
      val starter = Intent(context, ActivityContactUs::class.java)
      context.startActivity(starter)
    }
  }
}
