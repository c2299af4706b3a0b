/*
 * Clicks each control on the contact screen and reads the intent it started from the activity's
 * shadow. The phone button first asks for call permission and, once the permission is granted,
 * dials. The website and email buttons open outside apps.
 */
package com.dranenia

import android.Manifest
import android.content.Intent
import android.view.View

import com.dranenia.activity.ActivityContactUs
import com.google.android.gms.maps.SupportMapFragment

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The contact screen. */
class ContactTest : AppTest() {
  /**
   * A fresh screen is built for each test, because JUnit creates a new test instance per test
   * method.
   */
  private val activity = Robolectric.buildActivity(ActivityContactUs::class.java).setup().get()

  /**
   * Pops the next started intent, so each click's intent is read once; it is null when the click
   * started nothing.
   */
  private fun click(id: Int): Intent? {
    activity.findViewById<View>(id).performClick()
    return shadowOf(activity).nextStartedActivity
  }

  @Test fun phoneAsksForPermissionThenCalls() {
    // Without the permission, the click starts the system permission request instead of the call.
    assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", click(R.id.btn_phone)!!.action)
    assertEquals(993, shadowOf(activity).lastRequestedPermission.requestCode)
    shadowOf(activity.application).grantPermissions(Manifest.permission.CALL_PHONE)
    // Clicking again after the grant must skip the request and start the call itself.
    val call = click(R.id.btn_phone)!!
    assertEquals("${Intent.ACTION_CALL} tel:01632960000", "${call.action} ${call.data}")
  }

  @Test fun websiteAndEmailOpenTheirApps() {
    val site = click(R.id.btn_website)!!
    assertEquals("${Intent.ACTION_VIEW} https://www.venue.example/", "${site.action} ${site.data}")
    val chooser = click(R.id.btn_email)!!
    assertEquals(Intent.ACTION_CHOOSER, chooser.action)
    // The email intent sits inside the chooser as its EXTRA_INTENT, so the test checks that inner
    // intent.
    val mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
    assertEquals("${Intent.ACTION_SENDTO} info@venue.example Write to Example Venue",
      "${mail.action} ${mail.data!!.schemeSpecificPart} ${mail.getStringExtra(Intent.EXTRA_SUBJECT)}")
  }

  @Test fun mapIsInPlaceAndBackCloses() {
    assertTrue(activity.supportFragmentManager.findFragmentById(R.id.myMap) is SupportMapFragment)
    assertBackCloses(activity)
  }
}
