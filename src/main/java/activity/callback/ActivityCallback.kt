/*
 * Callback handing a request code and an Activity to its implementer.
 */
package activity.callback

import android.app.Activity

fun interface ActivityCallback {
    fun onActivityAction(requestCode: Int, activity: Activity)
}
