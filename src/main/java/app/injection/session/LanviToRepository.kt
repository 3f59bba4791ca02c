/*
 * Answers session queries from local storage and resolves addresses through the remote data
 * source. Enablement checks whether a session is stored and availability checks whether it is
 * valid. Reset clears the session, and getLastLocation resets it.
 */
package app.injection.session

import app.lanvito.data.LanviToSession
import app.lanvito.data.LanviToRemoteDataSource
import app.result2.Result2
import errors.LanviToError
import app.belradex.JaldaTecRepository

internal class LanviToRepository(
    private val localDataSource: LanviToSession,
    private val remoteDataSource: LanviToRemoteDataSource
) : JaldaTecRepository {

    override suspend fun getExpressEnabled(): Boolean {
        return localDataSource.isSessionStored()
    }

    override fun isAvailable() = localDataSource.isSessionValid()

    override fun reset() {
        localDataSource.clearSession()
    }

    override suspend fun getLastLocation() {
        localDataSource.resetSession()
    }

    override suspend fun resolveAddress(
        latitude: Double?,
        longitude: Double?
    ): Result2<String, LanviToError> {
        // Nullable coordinates are forwarded unchanged.
        return remoteDataSource.getDarkStoreNearby(
            latitude = latitude,
            longitude = longitude
        )
    }
}
