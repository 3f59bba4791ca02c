/*
 * Declares the shopping list store. It covers reading items as a snapshot, a stream or a loaded
 * result, writing and clearing items, managing lists with a merchant, and checking sync status.
 * The second type parameter of Result2 is ShoppingListState for most members, ViewState for
 * getStoreOffers and ErrorModel for addItemsFromCatalog.
 */
package shoppinglist

import app.groceries.model.ProductSuggestionType
import app.groceries.model.RecommendedAisle
import app.groceries.model.ShoppingListCheckout
import app.groceries.model.ShoppingListDetailsItemsModel
import app.groceries.model.ShoppingListModel
import app.groceries.model.ShoppingListState
import app.groceries.model.ViewState
import app.result2.Result2
import app.ui.model.MerchantItemModel
import kotlinx.coroutines.flow.Flow
import errors.ErrorModel

/**
 * Members without suspend can be called outside coroutines, while suspend members need a
 * coroutine.
 */
interface ShoppingListRepository { // Read
    fun getCachedItems(): List<ShoppingListDetailsItemsModel>
    /**
     * Unlike getCachedItems, which returns one snapshot, this Flow emits item lists over time to
     * its collectors.
     */
    fun observeItems(): Flow<List<ShoppingListDetailsItemsModel>>
    fun loadItems(): Result2<List<ShoppingListDetailsItemsModel>, ShoppingListState>
    suspend fun getItemCount(): Int
    suspend fun getShoppingLists(): List<ShoppingListModel>

    // Write
    fun addItems(
        items: List<ShoppingListDetailsItemsModel>
    ): Result2<List<ShoppingListDetailsItemsModel>, ShoppingListState>
    fun addItemToList(
        param: ShoppingListDetailsItemsModel
    ): Result2<List<ShoppingListDetailsItemsModel>, ShoppingListState>
    fun removeItem(
        param: ShoppingListDetailsItemsModel
    ): Result2<List<ShoppingListDetailsItemsModel>, ShoppingListState>
    suspend fun clearItems()

    // Management
    suspend fun createShoppingList(
        merchantUuid: String,
        shoppingListId: String,
        description: String
    ): Result2<ShoppingListCheckout, ShoppingListState>

    suspend fun getStoreOffers(
        id: String,
        latitude: Double,
        longitude: Double,
        listId: String
    ): Result2<List<MerchantItemModel>, ViewState>
    suspend fun renameShoppingList(
        merchantUuid: String,
        shoppingListId: String,
        description: String
    ): Result2<ShoppingListCheckout, ShoppingListState>
    /**
     * categoryName may be null, and every other argument is required.
     */
    suspend fun addItemsFromCatalog(
        merchantId: String,
        catalogItemUUIDs: List<String>,
        aisleType: ProductSuggestionType,
        latitude: Double,
        longitude: Double,
        categoryName: String?,
        isLanviTo: Boolean
    ): Result2<RecommendedAisle, ErrorModel>
    /**
     * Result2 carries a Boolean here rather than the ShoppingListCheckout returned by
     * renameShoppingList.
     */
    suspend fun updateShoppingList(shoppingListId: String, description: String): Result2<Boolean, ShoppingListState>
    suspend fun shareShoppingList(
        merchantUuid: String,
        shoppingListModel: ShoppingListModel
    ): Result2<String, ShoppingListState>

    // Sync & Status
    suspend fun refresh()
    suspend fun hasPendingChanges(): Boolean
    suspend fun isSyncPending(): Boolean
}
