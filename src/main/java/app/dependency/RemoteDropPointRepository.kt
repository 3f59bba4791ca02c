/*
 * Remote-backed DropPointRepository that forwards each coordinate lookup unchanged to the injected
 * DropPointDataSource and returns its result.
 */
package app.dependency

import app.droppoint.factory.DropPointDataSource

internal class RemoteDropPointRepository(
    private val remoteDropPointDataSource: DropPointDataSource
) : DropPointRepository {

    override suspend fun getDropPoints(latitude: Double, longitude: Double) =
        remoteDropPointDataSource.getDropPoints(latitude, longitude)
}
