package mgm.datasource

import errors.ErrorModel
import app.result2.Result2
import referral.MgmUserCodeModel

/**
 * Returns the user's own referral code.
 */
interface MgmUserCodeDataSource {
    /**
     * Fails only with a network error.
     */
    suspend fun getMgmUserCode(): Result2<MgmUserCodeModel, ErrorModel.NetworkError>
}
