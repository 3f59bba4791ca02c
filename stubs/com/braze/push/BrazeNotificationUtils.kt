// Stand-in for com.braze.push.BrazeNotificationUtils (Braze Android SDK, not served): routes a tapped push to its
// deep link ("uri" extra) inside this app, or to the app's launcher screen when the push has none.
package com.braze.push

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

object BrazeNotificationUtils {

    /** True when the push only tracks uninstalls: the key sits at the top level or in the "extra" bundle. */
    @JvmStatic
    fun isUninstallTrackingPush(notificationExtras: Bundle?): Boolean {
        if (notificationExtras == null) return false
        if (notificationExtras.containsKey("appboy_uninstall_tracking")) return true
        return notificationExtras.getBundle("extra")?.containsKey("appboy_uninstall_tracking") == true
    }

    @JvmStatic
    fun routeUserWithNotificationOpenedIntent(context: Context?, intent: Intent?) {
        if (context == null || intent == null) return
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
