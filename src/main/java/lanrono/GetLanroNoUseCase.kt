/*
 * Use case contract: given an access point, returns its data or an ErrorInfo.
 */
package lanrono

import app.result2.Result2
import result.AccessPointData
import result.ErrorInfo

interface GetLanroNoUseCase {
    suspend operator fun invoke(accessPoint: String): Result2<AccessPointData, ErrorInfo>
}
