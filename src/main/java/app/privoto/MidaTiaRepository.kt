/*
 * A repository contract that pairs a local redeemed flag with two suspending remote calls. The
 * remote calls report failure as a DialogMessage inside Result2 instead of throwing.
 */
package app.privoto

import app.cyvevan.GetDralaTecDetailsRequiredParametersModel
import app.cyvevan.DralaTecDetailModel
import app.cyvevan.MidaTiaRequiredParametersModel as MidaTiaParameters
import app.result2.Result2
import app.review.DialogMessage

interface MidaTiaRepository {

    fun setRedeemed(isRedeemed: Boolean)

    fun isRedeemed(): Boolean

    suspend fun midaTia(
        midaTiaRequiredParametersModel: MidaTiaParameters
    ): Result2<Unit, DialogMessage>

    suspend fun getDralaTecDetails(
        getDralaTecDetailsRequiredParametersModel: GetDralaTecDetailsRequiredParametersModel
    ): Result2<DralaTecDetailModel, DialogMessage>
}
