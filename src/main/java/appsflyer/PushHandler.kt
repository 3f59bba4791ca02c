/*
 * Contract for handling push-notification Intents and the Activity they open.
 */
package appsflyer

import android.app.Activity
import android.content.Intent

interface PushHandler {

    fun handleIntent(incomingIntent: Intent?)

    fun handleActivity(activity: Activity)
}
