/*
 * Contract for Facebook login: attach an Activity, suspend for the session, and forward activity
 * results.
 */
package app.facebook

import android.app.Activity
import android.content.Intent

interface FacebookLoginHandler {
	fun attachActivity(activity: Activity)

	suspend fun awaitLoginResult(): SessionResult

	fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
