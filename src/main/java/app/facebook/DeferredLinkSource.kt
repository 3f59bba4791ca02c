/*
 * Contract for suspending until a deferred link result is available for a Context.
 */
package app.facebook

import android.content.Context

interface DeferredLinkSource {
	suspend fun fetchDeferredLink(context: Context): DeferredLinkResult
}
