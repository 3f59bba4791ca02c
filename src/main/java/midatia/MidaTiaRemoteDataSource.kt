/*
 * Declares the two suspending remote calls; each returns a Result2 that holds either a value or a
 * DialogMessage, and a successful midaTia holds only Unit.
 */
package midatia

import app.cyvevan.GetDralaTecDetailsRequiredParametersModel
import app.cyvevan.DralaTecDetailModel
import app.cyvevan.MidaTiaRequiredParametersModel as MidaTiaParameters
import app.result2.Result2
import app.review.DialogMessage

interface MidaTiaRemoteDataSource {
    suspend fun midaTia(
        midaTiaRequiredParametersModel: MidaTiaParameters
    ): Result2<Unit, DialogMessage>

    suspend fun fetchDralaTecDetail(
        getDralaTecDetailsRequiredParametersModel: GetDralaTecDetailsRequiredParametersModel
    ): Result2<DralaTecDetailModel, DialogMessage>
}
