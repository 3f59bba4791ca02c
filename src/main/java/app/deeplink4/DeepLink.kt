/*
 * Launches an ACTION_VIEW intent built from a deep-link string, started from a fragment.
 */
package app.deeplink4

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

fun Fragment.openDeepLink(deepLink: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)))
}
