/*
 * Fetches the deferred app link through the Facebook SDK and turns its callback into one suspend
 * call that returns a DeferredLinkResult. A gate from RemoteConfigService short-circuits to an
 * empty result. pendingContinuation holds the single in-flight caller until the SDK callback or a
 * thrown error resumes it.
 */
package app.facebook

import android.content.Context
import com.facebook.applinks.AppLinkData
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class DeferredLinkFetcher(
	private val remoteConfigService: RemoteConfigService,
) : DeferredLinkSource {

	/**
	 * Holds the waiting caller; null means no fetch is in flight.
	 */
	private val pendingContinuation: AtomicReference<Continuation<DeferredLinkResult>> = AtomicReference(null)

	override suspend fun fetchDeferredLink(context: Context): DeferredLinkResult {
		return suspendCoroutine { continuation ->
			if (!remoteConfigService.isLogoutEnabled()) {
				continuation.resume(DeferredLinkResult.DeferredLinkEmpty)
				return@suspendCoroutine
			}

			// Only one fetch may be pending at a time
			if (!pendingContinuation.compareAndSet(null, continuation)) {
				// A second caller gets an empty result while another fetch is pending.
				continuation.resume(DeferredLinkResult.DeferredLinkEmpty)
				return@suspendCoroutine
			}

			try {
				AppLinkData.fetchDeferredAppLinkData(
					context,
					object : AppLinkData.CompletionHandler {
						override fun onDeferredAppLinkDataFetched(data: AppLinkData?) {
							// getAndSet(null) clears the slot before resuming, so the callback and
							// the catch block together resume the caller at most once.
							pendingContinuation.getAndSet(null)?.let {
								// With no link data, an empty result comes back.
								val targetUri = data?.targetUri
								if (targetUri == null) {
									it.resume(DeferredLinkResult.DeferredLinkEmpty)
								} else {
									it.resume(DeferredLinkResult.Success(targetUri))
								}
							}
						}
					}
				)
			} catch (throwable: Throwable) {
				pendingContinuation.getAndSet(null)?.let {
					it.resume(DeferredLinkResult.Exception(throwable))
				}
			}
		}
	}
}
