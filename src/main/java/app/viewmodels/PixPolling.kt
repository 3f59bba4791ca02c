/*
 * Defines suspending polling of an order's Pix card result within a timeout.
 */
package app.viewmodels

import app.pix.model.PixCardData
import app.pix.model.PixError
import app.result2.Result2

interface PixPolling {
    suspend fun poll(orderUuid: String, timeout: Long): Result2<PixCardData, PixError>
}
