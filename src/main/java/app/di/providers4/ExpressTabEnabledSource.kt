/*
 * Suspending check of express tab availability at a location.
 */
package app.di.providers4

import app.result2.Result2
import express.tab.ExpressTabGenericError

interface ExpressTabEnabledSource {
    /**
     * Channel has a default value, so callers may pass only coordinates.
     */
    suspend fun isExpressTabEnabled(
        latitude: Double,
        longitude: Double,
        channel: String = "IFOOD",
    ): Result2<Boolean, ExpressTabGenericError>
}
