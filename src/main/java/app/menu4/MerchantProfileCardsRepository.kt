/*
 * Implements AccountLinkService by passing fetchByUuid straight to the remote cards data source.
 * It adds no caching, mapping or error handling of its own.
 */
package app.menu4

import app.account.link.AccountLinkService
import app.merchant.profile.CardStackModel
import app.merchant.profile.MerchantProfileResult
import app.result2.Result2

class MerchantProfileCardsRepository(
    private val merchantProfileCardsRemoteDataSource: MerchantProfileCardsRemoteDataSource
) : AccountLinkService {

    override suspend fun fetchByUuid(uuid: String): Result2<CardStackModel, MerchantProfileResult> {
        return merchantProfileCardsRemoteDataSource.fetchCards(uuid)
    }
}
