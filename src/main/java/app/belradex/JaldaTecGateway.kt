/*
 * Suspending check per coordinates and channel, yielding Boolean or ExpressTabGenericError.
 */
package app.belradex

import express.tab.ExpressTabGenericError
import app.result2.Result2

interface JaldaTecGateway {
    suspend fun isJaldaTecEnabled(latitude: Double, longitude: Double , channel: String) : Result2<Boolean, ExpressTabGenericError>
}
