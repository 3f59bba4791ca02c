/*
 * Turns AppsFlyer push parameters in an Intent's extras into one JSON extra, and lets the SDK
 * report push data from an Activity. handleIntent only edits the Intent, and handleActivity drives
 * the SDK.
 */
package appsflyer

import android.app.Activity
import android.content.Intent
import app.json.converter.JsonConverter
import com.appsflyer.AppsFlyerLib
import tracking4.AppsflyerData

class AppsFlyerPushHandler(
    private var moshiConverter: JsonConverter
) : PushHandler {

    override fun handleIntent(incomingIntent: Intent?) {
        incomingIntent?.extras?.let { extras ->
            val pid = extras.getString(PARAM_PID)
            val c = extras.getString(PARAM_C)
            val isRetargeting = extras.getString(PARAM_IS_RETARGETING)
            val isPush = extras.getString(PARAM_IS_PUSH)

            // The JSON extra is written only when pid, c and is_retargeting are all present, and a
            // missing is_push becomes "true". A null Intent, or one without extras, is left
            // unchanged.
            if (pid != null && c != null && isRetargeting != null) {
                incomingIntent.putExtra(
                    "af",
                    moshiConverter.toJsonObject(
                        AppsflyerData(c, isRetargeting, pid, isPush ?: "true"),
                        AppsflyerData::class.java
                    )
                )

                incomingIntent.putExtras(incomingIntent)
            }
        }
    }

    override fun handleActivity(activity: Activity) {
        with(AppsFlyerLib.getInstance()) {
            start(activity)
            sendPushNotificationData(activity)
        }
    }

    private companion object {
        const val PARAM_IS_PUSH = "is_push"
        const val PARAM_PID = "pid"
        const val PARAM_C = "c"
        const val PARAM_IS_RETARGETING = "is_retargeting"
    }
}
