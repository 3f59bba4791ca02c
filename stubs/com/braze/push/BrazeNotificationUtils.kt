// Stand-in for com.braze.push.BrazeNotificationUtils (Braze Android SDK, not served): routes a tapped push to its
// deep link ("uri" extra) inside this app, or to the app's launcher screen when the push has none.
package com.braze.push

import android.content.Context
import android.content.Intent
import android.net.Uri

object BrazeNotificationUtils {

    @JvmStatic
    fun routeUserWithNotificationOpenedIntent(context: Context, intent: Intent) {
        val uri = intent.getStringExtra("uri")
        val target = if (uri.isNullOrBlank()) {
            context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(context.packageName)
        }
        target.putExtras(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(target)
    }
}
