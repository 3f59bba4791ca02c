package app.injection.session

import app.lanvito.data.LanviToLocalDataSource
import app.lanvito.data.LanviToRemoteDataSource
import app.result2.Result2
import app.jaldatec.error.ExpressError
import app.belradex.JaldaTecRepository

/**
 * Reads express state from the local source and resolves addresses remotely; it holds no state of
 * its own.
 */
internal class LanviToRepository(
    private val localDataSource: LanviToLocalDataSource,
    private val remoteDataSource: LanviToRemoteDataSource
) : JaldaTecRepository {

    override suspend fun getExpressEnabled(): Boolean {
        return localDataSource.getExpressEnabled()
    }

    override fun isAvailable() = localDataSource.isAvailable()

    override fun reset() {
        localDataSource.reset()
    }

    /**
     * The located value is discarded; only the local source's side effects remain.
     */
    override suspend fun getLastLocation() {
        localDataSource.getLastLocation()
    }

    /**
     * Null coordinates are passed through unchanged, so the remote source decides how to handle
     * them.
     */
    override suspend fun resolveAddress(
        latitude: Double?,
        longitude: Double?
    ): Result2<String, ExpressError> {
        return remoteDataSource.resolveAddress(
            latitude = latitude,
            longitude = longitude
        )
    }
}
