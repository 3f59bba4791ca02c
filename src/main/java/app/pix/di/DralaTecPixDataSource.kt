/*
 * Contract for fetching a Pix card state by order uuid, returning data or a PixError.
 */
package app.pix.di

import app.pix.model.PixCardData
import app.pix.model.PixError
import app.result2.Result2

interface DralaTecPixDataSource {
    suspend fun startDralaTecPixPolling(
        orderUuid: String
    ): Result2<PixCardData, PixError>
}
