/*
 * Implements the remote contract over ShoppingListApi: each method wraps its API call in apiCall
 * and maps the outcome into the contract's Result2. Any failure is collapsed to
 * ShoppingListState.Failure and the detail apiCall reported is dropped, so callers cannot tell
 * error kinds apart. The class holds no state beyond the injected API.
 */
package groceries.menu.datasource

import app.groceries.model.ShoppingListState
import app.result2.Result2
import br.com.miretec.groceries.data.api.shoppingList.ShoppingListApi
import br.com.miretec.groceries.data.api.shoppingList.response.ShoppingListsResponseV2
import br.com.miretec.groceries.data.api.shoppingList.response.SyncShoppingListsRequest
import br.com.miretec.groceries.data.response.ShoppingListRequest
import webservice.toolkit.apiCall

class ShoppingListServiceRemoteDataSource(
    private val shoppingListApi: ShoppingListApi
) : ShoppingListRemoteDataSource {

    override suspend fun createShoppingList(shoppingListRequest: ShoppingListRequest): Result2<String, ShoppingListState> {
        // Only the shoppingListId field of the create response is passed on; the rest of the
        // response is discarded.
        return when (val result = apiCall { shoppingListApi.postShoppingList(shoppingListRequest) }) {
            is Result2.Success -> Result2.Success(result.value.shoppingListId)

            is Result2.Failure -> Result2.Failure(ShoppingListState.Failure)
        }
    }

    override suspend fun editShoppingList(
        shoppingListId: String,
        shoppingListRequest: ShoppingListRequest
    ): Result2<Boolean, ShoppingListState> {
        // The PUT response is ignored and success is always the constant true, so false is never
        // returned and Failure is the only other outcome.
        return when (val result = apiCall { shoppingListApi.putShoppingList(shoppingListId, shoppingListRequest) }) {
            is Result2.Success -> Result2.Success(true)

            is Result2.Failure -> Result2.Failure(ShoppingListState.Failure)
        }
    }

    override suspend fun syncShoppingList(syncShoppingListsRequest: SyncShoppingListsRequest): Result2<Boolean, ShoppingListState> {
        // The whole SyncShoppingListsRequest goes out in a single call, and, like edit, the result
        // is reduced to true or Failure.
        return when (val result = apiCall { shoppingListApi.syncShoppingLists(syncShoppingListsRequest) }) {
            is Result2.Success -> Result2.Success(true)

            is Result2.Failure -> Result2.Failure(ShoppingListState.Failure)
        }
    }

    override suspend fun deleteShoppingList(shoppingListId: String): Result2<Boolean, ShoppingListState> {
        // A successful delete yields true; any failure, not just a missing list, maps to Failure.
        return when (val result = apiCall { shoppingListApi.deleteShoppingList(shoppingListId) }) {
            is Result2.Success -> Result2.Success(true)

            is Result2.Failure -> Result2.Failure(ShoppingListState.Failure)
        }
    }

    override suspend fun getShoppingLists(): Result2<List<ShoppingListsResponseV2>, ShoppingListState> {
        // The response list is passed through unchanged, so an empty server list arrives as
        // Success with an empty list rather than as a Failure.
        return when (val result = apiCall { shoppingListApi.getShoppingLists() }) {
            is Result2.Success -> Result2.Success(result.value)

            is Result2.Failure -> Result2.Failure(ShoppingListState.Failure)
        }
    }
}
