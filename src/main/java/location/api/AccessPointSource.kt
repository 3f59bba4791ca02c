/*
 * Fetches access point data for optional coordinates and an optional access point name, returning
 * either the data or an ErrorInfo.
 */
package location.api

import result.AccessPointData
import result.ErrorInfo
import app.result2.Result2

interface AccessPointSource {
    suspend fun fetchAccessPoint(latitude: Double?, longitude: Double?, accessPoint: String?): Result2<AccessPointData, ErrorInfo>
}
