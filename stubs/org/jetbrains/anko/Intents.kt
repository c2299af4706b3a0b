// Stand-in for org.jetbrains.anko's makeCall, as Anko is not served by any registry: the one call
// that the app makes, placing a call to the given number.
package org.jetbrains.anko

import android.content.Context
import android.content.Intent
import android.net.Uri

fun Context.makeCall(number: String) {
  startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$number")))
}
