/*
 * Declares the local data contract for shopping lists. Its suspend members read and write stored
 * lists and session flags, while its plain item-editing members return a Result2 holding either
 * the updated item list or a ShoppingListState.
 */
package groceries.menu.datasource

import app.groceries.model.ShoppingListDetailsItemsModel
import app.groceries.model.ShoppingListModel
import app.groceries.model.ShoppingListState
import app.result2.Result2
import br.com.miretec.database.entity.shoppingList.ShoppingListAndItemsEntity
import kotlinx.coroutines.flow.Flow

interface GroceriesLocalDataSource {
    suspend fun saveShoppingListAndItems(shoppingListModel: ShoppingListModel)
    suspend fun getShoppingList(): List<ShoppingListModel>
    /**
     * Emits each item list that the item-editing members produce, so collectors see edits without
     * polling.
     */
    fun getShoppingListFlow(): Flow<List<ShoppingListDetailsItemsModel>>
    fun addOrUpdateItem(
        param: ShoppingListDetailsItemsModel
    ): Result2<List<ShoppingListDetailsItemsModel>, ShoppingListState>
    fun updateItem(
        param: ShoppingListDetailsItemsModel
    ): Result2<List<ShoppingListDetailsItemsModel>, ShoppingListState>
    fun addItems(
        items: List<ShoppingListDetailsItemsModel>
    ): Result2<List<ShoppingListDetailsItemsModel>, ShoppingListState>
    /**
     * Null means no item list has been produced yet, which is different from an empty list.
     */
    fun getCurrentShoppingList(): List<ShoppingListDetailsItemsModel>?
    fun getCachedShoppingList(): Result2<List<ShoppingListDetailsItemsModel>, ShoppingListState>
    suspend fun getShoppingListCount(): Int
    suspend fun getShoppingListByDescription(description: String): ShoppingListAndItemsEntity?
    suspend fun insertShoppingList(shoppingListAndItemsEntity: ShoppingListAndItemsEntity)
    suspend fun deleteShoppingList(shoppingListAndItemsEntity: ShoppingListAndItemsEntity)
    suspend fun isSessionActive(): Boolean
    suspend fun clearSessionPreferences()
    suspend fun isItemDetailsSessionActive(): Boolean
    suspend fun clearItemDetailsSession()
}
