/*
 * Contract for fetching a merchant profile card stack by uuid, failing with a
 * MerchantProfileResult.
 */
package app.menu4

import app.merchant.profile.CardStackModel
import app.merchant.profile.MerchantProfileResult
import app.result2.Result2

interface MerchantProfileCardsRemoteDataSource {
    suspend fun fetchCards(uuid: String): Result2<CardStackModel, MerchantProfileResult>
}
