/*
 * Contract for setting up an SDK from an Android Context.
 */
package app.facebook

import android.content.Context

interface SdkInitializer {
	fun initialize(context: Context)
}
