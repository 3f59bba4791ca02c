/*
 * Declares the remote operations on shopping lists as suspend functions, so callers must invoke
 * them from a coroutine; each returns a Result2 whose success type differs per call and whose
 * failure side is a ShoppingListState.
 */
package groceries.menu.datasource

import app.groceries.model.ShoppingListState
import app.result2.Result2
import br.com.miretec.groceries.data.api.shoppingList.response.ShoppingListsResponseV2
import br.com.miretec.groceries.data.api.shoppingList.response.SyncShoppingListsRequest
import br.com.miretec.groceries.data.response.ShoppingListRequest

interface ShoppingListRemoteDataSource {

    /**
     * Success holds the id of the created list.
     */
    suspend fun createShoppingList(shoppingListRequest: ShoppingListRequest): Result2<String, ShoppingListState>

    suspend fun editShoppingList(
        shoppingListId: String,
        shoppingListRequest: ShoppingListRequest
    ): Result2<Boolean, ShoppingListState>

    suspend fun syncShoppingList(
        syncShoppingListsRequest: SyncShoppingListsRequest
    ): Result2<Boolean, ShoppingListState>

    suspend fun deleteShoppingList(shoppingListId: String): Result2<Boolean, ShoppingListState>

    suspend fun getShoppingLists(): Result2<List<ShoppingListsResponseV2>, ShoppingListState>
}
