/*
 * Defines a load of AccessPointData from optional coordinates and an access point, failing with
 * ErrorInfo.
 */
package app.lanrono

import app.result2.Result2
import result.AccessPointData
import result.ErrorInfo

interface LanroNoDataSource {
    suspend fun getLanroNoCard(
        latitude: Double?,
        longitude: Double?,
        accessPoint: String?
    ): Result2<AccessPointData, ErrorInfo>
}
