/*
 * Initializes the Facebook SDK with the application context when the gate is on, swallowing any
 * Exception so startup continues.
 */
package app.facebook

import android.content.Context
import com.facebook.FacebookSdk

class FacebookSdkInitializer(
	private val remoteConfigService: RemoteConfigService,
) : SdkInitializer {
	override fun initialize(context: Context) {
		if (!remoteConfigService.isLogoutEnabled()) return

		try {
			FacebookSdk.sdkInitialize(context.applicationContext)
		} catch (throwable: Exception) {
			// initialization failures are ignored
		}
	}
}
