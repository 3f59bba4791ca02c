/*
 * Outcomes of a deferred link fetch: a target Uri, a thrown error, or nothing.
 */
package app.facebook

import android.net.Uri

sealed class DeferredLinkResult {
	data class Success(val targetUri: Uri) : DeferredLinkResult()
	data class Exception(val throwable: Throwable) : DeferredLinkResult()
	object DeferredLinkEmpty : DeferredLinkResult()
}
