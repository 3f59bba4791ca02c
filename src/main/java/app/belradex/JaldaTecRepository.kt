package app.belradex

import errors.LanviToError
import location.Location
import app.result2.Result2

interface JaldaTecRepository {

    fun isAvailable(): Boolean

    fun reset()

    suspend fun getExpressEnabled(): Boolean

    suspend fun getLastLocation()

    /**
     * Both coordinates are nullable; a failed lookup comes back as a LanviToError rather
     * than an exception.
     */
    suspend fun resolveAddress(latitude: Double?, longitude: Double?): Result2<String, LanviToError>

}
