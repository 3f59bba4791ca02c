/*
 * Implements ClubDetailsLookup by passing the club id, group id and parameters unchanged to the
 * repository's fetchClubGroup and returning its result, success or error, as is.
 */
package app.subscription2

import app.viewmodel.GarroRexRepository
import errors.ErrorModel
import club.sylemex.MarketplaceOffer
import app.result2.Result2

class GetClubDetailsUseCase(
    private val repository: GarroRexRepository
) : ClubDetailsLookup {

    override suspend fun fetchClubDetails(
        clubId: String,
        groupId: String,
        params: Map<String, String>
    ) : Result2<MarketplaceOffer, ErrorModel> {
        return repository.fetchClubGroup(
            clubId,
            groupId,
            params
        )
    }
}
