/*
 * Turns the outcome of a favorites load into a CallbackDynamicFavorite analytics event. Section
 * ids from the metadata are joined, and a failure's error details are mapped to a message. The
 * event goes to both the FASTER and AMPLITUDE providers. Most arguments pass through unchanged,
 * and null metadata or a null error leave the matching fields null.
 */
package app.di.config

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.analytics.callbacks.CallbackDynamicFavorite
import app.session10.ErrorMessageMapper
import app.ui.model.joinIds
import favorite.model.ErrorDetails
import favorite.model.FavoriteDetails
import tracking2.EventTracker

internal class DiscoveryErrorTracker(
    private val analytics: AnalyticsTracker,
    private val errorRouterMapper: ErrorMessageMapper
) : EventTracker {

    private val providers: List<ProviderType> by lazy {
        listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
    }

    override fun trackEvent(
        isSuccess: Boolean,
        assetId: String?,
        alias: String,
        metadata: FavoriteDetails?,
        viewReferenceId: String,
        error: ErrorDetails?,
        networkLoadTime: Number?,
        cacheLoadSource: String?
    ) {

        val sectionIds = metadata?.sections?.joinIds()

        // An error is mapped only when the load failed. A successful load sends null errors even
        // if error details were passed in.
        val errorMessage = when {
            !isSuccess && error != null -> errorRouterMapper.toErrorMessage(error)
            else -> null
        }

        @Suppress("MaxLineLength")
        analytics.sendEvent(
            event = CallbackDynamicFavorite(
                loadTime = networkLoadTime,
                succeed = isSuccess,
                errors = errorMessage,
                fallbackSignals = cacheLoadSource,
                sectionIdsLoaded = sectionIds,
                favoriteId = assetId,
                favoriteTitle = alias,
                viewReferenceId = viewReferenceId
            ),
            providers = providers
        )
    }
}
