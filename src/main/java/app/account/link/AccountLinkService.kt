/*
 * Declares a suspending lookup by uuid whose result is a Result2 typed with CardStackModel and
 * MerchantProfileResult.
 */
package app.account.link

import app.merchant.profile.CardStackModel
import app.merchant.profile.MerchantProfileResult
import app.result2.Result2

interface AccountLinkService {

    suspend fun fetchByUuid(
        uuid: String,
    ): Result2<CardStackModel, MerchantProfileResult>
}
