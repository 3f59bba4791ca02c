/*
 * Finds a nearby dark store from coordinates that may be null, yielding a String or a
 * LanviToError.
 */
package app.lanvito.data

import app.result2.Result2
import errors.LanviToError

interface LanviToRemoteDataSource {

    suspend fun getDarkStoreNearby(
        latitude: Double?,
        longitude: Double?
    ): Result2<String, LanviToError>
}
