/*
 * Saves, reads and deletes shopping lists together with their items. The two suspend @Transaction
 * methods group the list row and its item rows into a single transaction, so a list and its items
 * are written or removed as a unit. Reads return ShoppingListAndItemsEntity relation objects, by
 * description or all at once, and a suspend count gives the number of lists.
 */
package app.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import br.com.miretec.database.entity.shoppingList.ShoppingListAndItemsEntity
import br.com.miretec.database.entity.shoppingList.ShoppingListEntity
import br.com.miretec.database.entity.shoppingList.ShoppingListItemEntity

@Dao
interface ShoppingListDao {

    /**
     * The list row is inserted before its items; both inserts use the default ABORT strategy, so a
     * duplicate key rolls back everything this call wrote.
     */
    @Transaction
    suspend fun insertShoppingListAndItems(shoppingListAndItems: ShoppingListAndItemsEntity) {
        insertShoppingList(shoppingListAndItems.shoppingList)
        // map is used only for its side effect; each item is inserted with a separate call.
        shoppingListAndItems.itemsShoppingList.map { shoppingListItem ->
            insertShoppingListItem(shoppingListItem)
        }
    }

    @Insert
    fun insertShoppingList(shoppingList: ShoppingListEntity)

    @Insert
    fun insertShoppingListItem(shoppingListItem: ShoppingListItemEntity)

    /**
     * Returns null when no list has that description; when several match, Room returns the first
     * row it reads.
     */
    @Query("Select * from tbl_shopping_lists where description = :description")
    fun getShoppingListByDescription(description: String): ShoppingListAndItemsEntity?

    @Query("Select * from tbl_shopping_lists")
    fun getAllShoppingLists(): List<ShoppingListAndItemsEntity>?

    @Query("Select count(*) from tbl_shopping_lists")
    suspend fun countShoppingLists(): Int

    /**
     * Items are deleted before the list row, the reverse of the insert order.
     */
    @Transaction
    suspend fun deleteShoppingListAndItems(shoppingListAndItems: ShoppingListAndItemsEntity) {
        deleteShoppingListItems(shoppingListAndItems.itemsShoppingList)
        deleteShoppingList(shoppingListAndItems.shoppingList)
    }

    @Delete
    fun deleteShoppingListItems(shoppingListItems: List<ShoppingListItemEntity>)

    @Delete
    fun deleteShoppingList(shoppingList: ShoppingListEntity)
}
