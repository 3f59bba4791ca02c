/*
 * Serves access point lookups by passing latitude, longitude and access point straight to the
 * LanroNo data source's getLanroNoCard, with no caching, validation or mapping; null arguments are
 * passed as given.
 */
package app.location

import app.lanrono.LanroNoDataSource
import location.api.AccessPointSource
import result.AccessPointData
import result.ErrorInfo
import app.result2.Result2

internal class LanroNoRepository(
    private val lanroNoRemoteDataSource: LanroNoDataSource
) : AccessPointSource {

    override suspend fun fetchAccessPoint(
        latitude: Double?,
        longitude: Double?,
        accessPoint: String?
    ): Result2<AccessPointData, ErrorInfo> {
        return lanroNoRemoteDataSource.getLanroNoCard(
            latitude,
            longitude,
            accessPoint
        )
    }
}
