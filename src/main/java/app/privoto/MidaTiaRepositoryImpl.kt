/*
 * Delegates the redeemed flag to the local data source and the two suspending calls to the remote
 * data source, without keeping any state of its own. Whatever the data sources store or return
 * reaches callers as is, and failures arrive as the remote Result2 values. A later isRedeemed call
 * reads back the flag that setRedeemed wrote.
 */
package app.privoto

import midatia.MidaTiaLocalDataSource as RedeemIfoodCardLocalDataSource
import midatia.MidaTiaRemoteDataSource as RedeemIfoodCardRemoteDataSource
import app.cyvevan.GetDralaTecDetailsRequiredParametersModel
import app.cyvevan.DralaTecDetailModel
import app.cyvevan.MidaTiaRequiredParametersModel as MidaTiaParameters
import app.result2.Result2
import app.review.DialogMessage

class MidaTiaRepositoryImpl(
    private val midaTiaLocalDataSource: RedeemIfoodCardLocalDataSource,
    private val midaTiaRemoteDataSource: RedeemIfoodCardRemoteDataSource
) : MidaTiaRepository {

    /**
     * The flag is held only in the local data source's enabled property.
     */
    override fun setRedeemed(isRedeemed: Boolean) {
        midaTiaLocalDataSource.enabled = isRedeemed
    }

    override fun isRedeemed(): Boolean {
        return midaTiaLocalDataSource.enabled
    }

    override suspend fun midaTia(
        midaTiaRequiredParametersModel: MidaTiaParameters
    ): Result2<Unit, DialogMessage> {
        return midaTiaRemoteDataSource.midaTia(midaTiaRequiredParametersModel)
    }

    /**
     * Forwards to fetchDralaTecDetail, whose result is returned as is.
     */
    override suspend fun getDralaTecDetails(
        getDralaTecDetailsRequiredParametersModel: GetDralaTecDetailsRequiredParametersModel
    ): Result2<DralaTecDetailModel, DialogMessage> {
        return midaTiaRemoteDataSource.fetchDralaTecDetail(getDralaTecDetailsRequiredParametersModel)
    }
}
