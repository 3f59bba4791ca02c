/*
 * Keeps the current shopping-list items in a conflated broadcast channel and stores whole lists
 * through ShoppingListDao. Each item edit builds a new list, from the latest published one or from
 * defaultShoppingList, and publishes it with trySend. Flow collectors then get the newest list,
 * though intermediate lists may be skipped. The edit methods run synchronously, and any exception
 * they hit becomes Failure(ShoppingListState.Empty). Stored lists pass through the two mappers on
 * Dispatchers.IO, while the count, lookup, insert and delete calls go straight to the DAO. Two
 * preference stores back the session flags.
 */
package groceries.menu.datasource

import app.groceries.mapper3.ShoppingListEntityMapper
import app.groceries.mapper3.ShoppingListModelToEntityMapper
import app.groceries.model.ShoppingListDetailsItemsModel
import app.groceries.model.ShoppingListModel
import app.groceries.model.ShoppingListState
import app.database.dao.ShoppingListDao
import br.com.miretec.database.entity.shoppingList.ShoppingListAndItemsEntity
import app.result2.Result2
import app.session7.SessionPrefs
import app.session9.CoachMarkStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.withContext

class GroceriesLocalDataSourceImpl(
    private val shoppingListDao: ShoppingListDao,
    private val modelToShoppingListAndItemsEntityMapper: ShoppingListModelToEntityMapper,
    private val entityToShoppingListToModel: ShoppingListEntityMapper,
    private val sessionSharedPreferences: SessionPrefs,
    private val groceriesItemDetailsSessionPrefs: CoachMarkStore
) : GroceriesLocalDataSource {

    /**
     * Holds only the latest published list. Before the first publish it has no value, so
     * valueOrNull returns null and value throws.
     */
    private val shoppingListFlow =
        ConflatedBroadcastChannel<List<ShoppingListDetailsItemsModel>>()

    /**
     * Items match by ean or by itemUuid. A null or empty identifier on the existing item never
     * counts, so items lacking both are never merged. Example: existing ean "123" and new ean
     * "123" match even when their itemUuid values differ.
     */
    private fun isSameItem(
        existingItem: ShoppingListDetailsItemsModel,
        newItem: ShoppingListDetailsItemsModel
    ): Boolean {
        val isSameEan = !existingItem.ean.isNullOrEmpty()
                && existingItem.ean == newItem.ean
        val isSameItemUuid = !existingItem.itemUuid.isNullOrEmpty()
                && existingItem.itemUuid == newItem.itemUuid
        return isSameEan || isSameItemUuid
    }

    private fun addItemToList(
        currentList: List<ShoppingListDetailsItemsModel>,
        itemsModel: ShoppingListDetailsItemsModel
    ) {
        val mutableCurrentList = currentList.toMutableList()
        mutableCurrentList.add(itemsModel)
        publishShoppingList(mutableCurrentList)
    }

    /**
     * Replaces the item by reference (===), so only the exact instance found in the list changes.
     * Only quantity is taken from itemsModel.
     */
    private fun updateItemQuantity(
        existingItem: ShoppingListDetailsItemsModel,
        itemsModel: ShoppingListDetailsItemsModel,
        currentList: List<ShoppingListDetailsItemsModel>
    ) {
        val updatedItem = existingItem.copy(quantity = itemsModel.quantity)
        publishShoppingList(currentList.map { if (it === existingItem) updatedItem else it })
    }

    /**
     * remove drops only the first element equal to itemsModel, and the returned list is the one
     * that was just published.
     */
    private fun removeItemFromList(
        currentList: List<ShoppingListDetailsItemsModel>,
        itemsModel: ShoppingListDetailsItemsModel
    ): List<ShoppingListDetailsItemsModel> {
        val mutableCurrentList = currentList.toMutableList()
        mutableCurrentList.remove(itemsModel)
        publishShoppingList(mutableCurrentList)
        return mutableCurrentList
    }

    /**
     * trySend never suspends on a conflated channel; it just replaces the held list. When the
     * channel is closed, the publish is skipped without throwing.
     */
    private fun publishShoppingList(
        shoppingList: List<ShoppingListDetailsItemsModel>,
        forcePublish: Boolean = true
    ) {
        if (forcePublish && !shoppingListFlow.isClosedForSend) {
            shoppingListFlow.trySend(shoppingList).isSuccess
        }
    }

    private fun updateShoppingList(shoppingList: List<ShoppingListDetailsItemsModel>) {
        publishShoppingList(shoppingList)
    }

    /**
     * Runs on Dispatchers.IO so the mapping and the DAO write stay off the caller's thread.
     */
    override suspend fun saveShoppingListAndItems(shoppingListModel: ShoppingListModel) =
        withContext(Dispatchers.IO) {
            val entity = modelToShoppingListAndItemsEntityMapper.mapFrom(shoppingListModel)
            // The mapped list and its items are inserted in one transaction.
            shoppingListDao.insertShoppingListAndItems(entity)
        }

    override suspend fun getShoppingList(): List<ShoppingListModel> =
        withContext(Dispatchers.IO) {
            // A null result from the DAO becomes an empty list instead of failing.
            shoppingListDao.getAllShoppingLists().orEmpty().map { shoppingListAndItemsEntity ->
                entityToShoppingListToModel.mapFrom(shoppingListAndItemsEntity)
            }
        }

    /**
     * Each collector first receives the held list, if there is one, and then every later publish.
     */
    @Suppress("DEPRECATION_ERROR")
    override fun getShoppingListFlow(): Flow<List<ShoppingListDetailsItemsModel>> =
        shoppingListFlow.asFlow()

    override fun addItems(items: List<ShoppingListDetailsItemsModel>):
            Result2<List<ShoppingListDetailsItemsModel>, ShoppingListState> =
        try {
            // Starts from defaultShoppingList rather than the published list, so the result is the
            // default entry followed by items in order. Example: two items give a three-entry
            // list.
            val currentShoppingList = defaultShoppingList.toMutableList()
            items.map { currentShoppingList.add(it) }
            publishShoppingList(currentShoppingList)
            Result2.Success(currentShoppingList)
        } catch (exception: Exception) {
            Result2.Failure(ShoppingListState.Empty)
        }

    // A quantity of zero removes the matching item from the list.
    override fun updateItem(param: ShoppingListDetailsItemsModel):
            Result2<List<ShoppingListDetailsItemsModel>, ShoppingListState> {
        return try {
            // value throws if nothing has been published yet, and the catch turns that into
            // Failure(ShoppingListState.Empty).
            val currentShoppingList = shoppingListFlow.value
            val updatedShoppingList = currentShoppingList.map { shoppingListItem ->
                if (isSameItem(shoppingListItem, param)) {
                    if (param.quantity == 0) {
                        // This is a non-local return: the first match with quantity 0 is removed,
                        // published and returned at once, and the map result is discarded.
                        // Example: [A q=2, B q=1] with A at q=0 yields [B q=1].
                        return Result2.Success(removeItemFromList(currentShoppingList, shoppingListItem))
                    }
                    shoppingListItem.copy(quantity = param.quantity)
                } else {
                    shoppingListItem
                }
            }
            // With no match, the same items are published again unchanged. With a match and a
            // nonzero quantity, every matching item gets the new quantity.
            publishShoppingList(updatedShoppingList)
            Result2.Success(updatedShoppingList)
        } catch (exception: Exception) {
            Result2.Failure(ShoppingListState.Empty)
        }
    }

    override fun addOrUpdateItem(param: ShoppingListDetailsItemsModel):
            Result2<List<ShoppingListDetailsItemsModel>, ShoppingListState> =
        try {
            val currentShoppingList = getCurrentShoppingList()
            // A null or empty current list skips matching and publishes a list holding only param.
            if (!currentShoppingList.isNullOrEmpty()) {
                var itemFound = false
                for (shoppingListItem in currentShoppingList) {
                    if (isSameItem(shoppingListItem, param)) {
                        itemFound = true
                        // Only the first matching item is updated, because break stops the scan.
                        // Example: [A ean 1 q=2] with ean 1 q=5 publishes [A q=5].
                        updateItemQuantity(shoppingListItem, param, currentShoppingList)
                        break
                    }
                }
                if (!itemFound) {
                    addItemToList(currentShoppingList, param)
                }
                // Reads back the list just published, and falls back to the earlier snapshot if
                // the channel holds none.
                Result2.Success(getCurrentShoppingList() ?: currentShoppingList)
            } else {
                updateShoppingList(listOf(param))
                Result2.Success(listOf(param))
            }
        } catch (exception: Exception) {
            Result2.Failure(ShoppingListState.Empty)
        }

    override fun getCurrentShoppingList(): List<ShoppingListDetailsItemsModel>? =
        shoppingListFlow.valueOrNull

    override fun getCachedShoppingList(): Result2<List<ShoppingListDetailsItemsModel>, ShoppingListState> =
        try {
            // Overwrites whatever list was published with defaultShoppingList.
            publishShoppingList(defaultShoppingList)
            Result2.Success(defaultShoppingList)
        } catch (exception: Exception) {
            Result2.Failure(ShoppingListState.Empty)
        }

    override suspend fun getShoppingListCount(): Int =
        shoppingListDao.countShoppingLists()

    override suspend fun getShoppingListByDescription(description: String) =
        shoppingListDao.getShoppingListByDescription(description)

    override suspend fun insertShoppingList(shoppingListAndItemsEntity: ShoppingListAndItemsEntity) =
        shoppingListDao.insertShoppingListAndItems(shoppingListAndItemsEntity)

    override suspend fun deleteShoppingList(shoppingListAndItemsEntity: ShoppingListAndItemsEntity) =
        shoppingListDao.deleteShoppingListAndItems(shoppingListAndItemsEntity)

    /**
     * Returns the onboarding-viewed flag from SessionPrefs. clearSessionPreferences below sets
     * that same flag through markShoppingListOnboardingViewed.
     */
    override suspend fun isSessionActive(): Boolean =
        sessionSharedPreferences.isShoppingListOnboardingViewed()

    override suspend fun clearSessionPreferences() =
        sessionSharedPreferences.markShoppingListOnboardingViewed()

    /**
     * Returns the coach-mark-viewed flag from CoachMarkStore. clearItemDetailsSession sets it
     * through markCoachMarkViewed.
     */
    override suspend fun isItemDetailsSessionActive(): Boolean =
        groceriesItemDetailsSessionPrefs.isCoachMarkViewed()

    override suspend fun clearItemDetailsSession() =
        groceriesItemDetailsSessionPrefs.markCoachMarkViewed()

    companion object {
        // A single entry with empty identifiers and quantity 0. Because isSameItem ignores empty
        // ean and itemUuid, this entry never matches an incoming item.
        private val defaultShoppingList = listOf(
            ShoppingListDetailsItemsModel(
                ean = "",
                logoUrl = "",
                description = "",
                itemUuid = "",
                detail = "",
                quantity = 0,
                unitPrice = null
            )
        )
    }
}
