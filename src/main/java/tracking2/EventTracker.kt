package tracking2

import favorite.model.ErrorDetails
import favorite.model.FavoriteDetails

/**
 * Sends one analytics event; every field is required, including favorite and error details.
 */
internal interface EventTracker {

    fun trackEvent(
        success: Boolean,
        category: String,
        action: String,
        favoriteDetails: FavoriteDetails,
        label: String,
        errorDetails: ErrorDetails,
        value: Number,
        screen: String
    )

}
