package tracking2

import favorite.model.ErrorDetails
import favorite.model.FavoriteDetails

/**
 * Sends one analytics event about loading the favorites; the asset id, details, error, load time
 * and load source may be null.
 */
internal interface EventTracker {

    fun trackEvent(
        isSuccess: Boolean,
        assetId: String?,
        alias: String,
        metadata: FavoriteDetails?,
        viewReferenceId: String,
        error: ErrorDetails?,
        networkLoadTime: Number?,
        cacheLoadSource: String?
    )

}
