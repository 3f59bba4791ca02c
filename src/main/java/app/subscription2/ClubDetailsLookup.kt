/*
 * Contract for loading a club offer by club id and group id, with request parameters.
 */
package app.subscription2

import errors.ErrorModel
import club.sylemex.MarketplaceOffer
import app.result2.Result2

interface ClubDetailsLookup {
    suspend fun fetchClubDetails(
        clubId: String,
        groupId: String,
        params: Map<String, String>
    ) : Result2<MarketplaceOffer, ErrorModel>
}
