/*
 * Resolves the session address through FetchSession, then asks the shopping-list repository for
 * store offers at that address's coordinates. If no address comes back, or latitude or longitude
 * is missing, the result is Failure(ViewState.Idle) and the repository is not called.
 */
package app.factories3

import app.address.Address2
import app.feed.factory.FetchSession
import app.groceries.model.ViewState
import app.result2.Result2
import app.ui.model.MerchantItemModel
import shoppinglist.ShoppingListRepository

class GetMerchantsItemsModel(
    private val groceriesRepository: ShoppingListRepository,
    private val getSessionAddressUseCase: FetchSession
) : MerchantsItemsModelUseCase {
    override suspend operator fun invoke(
        id: String,
        listId: String?
    ): Result2<List<MerchantItemModel>, ViewState> {
        // The address failure value is dropped, so callers see only ViewState.Idle.
        return when (val address = getSessionAddressUseCase()) {
            is Result2.Success -> fetchItemsNearAddress(id, address.value, listId)
            is Result2.Failure -> Result2.Failure(ViewState.Idle)
        }
    }

    private suspend fun fetchItemsNearAddress(
        id: String,
        address: Address2,
        listId: String?
    ): Result2<List<MerchantItemModel>, ViewState> {
        val latitude = address.latitude
        val longitude = address.longitude
        // Both coordinates must be non-null, and a null listId is sent to the repository as an
        // empty string through orEmpty.
        return if (latitude != null && longitude != null) {
            groceriesRepository.getStoreOffers(id, latitude, longitude, listId.orEmpty())
        } else {
            Result2.Failure(ViewState.Idle)
        }
    }
}
