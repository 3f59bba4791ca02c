/*
 * Sets the total quantity of checkout lines with a given item code to a requested value, holding
 * an injected mutex so calls that share it run one at a time. The current total is read first, and
 * the difference decides whether units are added or removed. Additions go to the cheapest matching
 * line. Removals walk the matching lines from the highest unit price down, deleting whole lines
 * and reducing at most one. A failed lookup or a missing line returns Stay, while a failed add,
 * update or remove call returns Leave.
 */
package checkout.items

import app.cart.ItemsModel
import app.feed.action.FeedActionHandler
import app.result2.Result2
import checkout.state.Retention2
import java.math.RoundingMode
import kotlin.math.abs
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class UpdateCheckoutItemQuantity2(
    private val updateItemQuantityMutex: Mutex,
    private val getCurrentCheckoutItems: GetCurrentCheckoutItemsUseCase,
    private val getCheckoutItemQuantity: CheckoutItemQuantityProvider,
    private val increaseCheckoutItemQuantity: IncreaseItemQuantity,
    private val decreaseCheckoutItemQuantity: UpdateCheckoutItemQuantity,
    private val removeCheckoutItem: RemoveCheckoutItemUseCase
) : UpdateItemQuantity {
    override suspend fun invoke(itemCode: String, quantity: Int, source: FeedActionHandler): Result2<Unit, Retention2> {
        // The lock spans the read and every write, so no other holder of this mutex can change
        // quantities between the comparison and the updates.
        return updateItemQuantityMutex.withLock {
            when (val currentQuantity = getCheckoutItemQuantity(itemCode)) {
                is Result2.Success -> {
                    // Example: a current total of 5 and a request of 3 give a diff of -2, so 2
                    // units are removed; a request of 8 gives +3 to add.
                    when (val diff = quantity - currentQuantity.value) {
                        in 1..Int.MAX_VALUE -> {
                            increaseItemQuantity(itemCode, diff, source)
                        }
                        0 -> Result2.Success(Unit)
                        else -> {
                            decreaseItemQuantity(itemCode, abs(diff), source)
                        }
                    }
                }

                is Result2.Failure -> Result2.Failure(Retention2.Stay)
            }
        }
    }

    private suspend fun increaseItemQuantity(itemCode: String, quantity: Int, source: FeedActionHandler): Result2<Unit, Retention2> {
        val checkoutItems = getCurrentCheckoutItems()
        // The ascending sort makes the first match the matching line with the lowest unit price.
        val sortedCheckoutItems = checkoutItems.sortedBy { it.getUnitPriceValue() }
        val checkoutItem = sortedCheckoutItems.firstOrNull { item -> item.code == itemCode }

        return if (checkoutItem == null) {
            Result2.Failure(Retention2.Stay)
        } else {
            // Any failure from the add call becomes Leave, unlike the Stay returned when no line
            // matches.
            when (increaseCheckoutItemQuantity.increaseQuantity(
                itemLocalId = checkoutItem.identityKey,
                quantity = quantity,
                source = source
            )) {
                is Result2.Success -> Result2.Success(Unit)
                is Result2.Failure -> Result2.Failure(Retention2.Leave)
            }
        }
    }

    private suspend fun decreaseItemQuantity(itemCode: String, quantity: Int, source: FeedActionHandler): Result2<Unit, Retention2> {
        return withItems(itemCode) { items ->
            var increaseRequestQuantity = quantity
            for (item in items) {
                // Once the remainder reaches zero, and for any line holding no units, the loop
                // skips ahead without calling anything.
                if (increaseRequestQuantity <= 0 || item.quantity <= 0) continue
                // Example: lines of 2 and 3 units with 4 to remove: the 2-unit line is deleted,
                // leaving 2, then the 3-unit line is passed 2 through updateItemQuantity.
                if (item.quantity > increaseRequestQuantity) {
                    when (decreaseCheckoutItemQuantity.updateItemQuantity(
                        itemLocalId = item.identityKey,
                        quantity = increaseRequestQuantity,
                        source = source
                    )) {
                        is Result2.Success -> {
                            increaseRequestQuantity = 0
                        }

                        is Result2.Failure -> return@withItems Result2.Failure(Retention2.Leave)
                    }
                } else {
                    when (removeCheckoutItem(itemLocalId = item.identityKey, source = source)) {
                        is Result2.Success -> {
                            increaseRequestQuantity -= item.quantity
                        }

                        is Result2.Failure -> return@withItems Result2.Failure(Retention2.Leave)
                    }
                }
            }
            // Units still left after every line means the matching lines held fewer units than
            // requested, which is reported as Stay.
            if (increaseRequestQuantity > 0) {
                Result2.Failure(Retention2.Stay)
            } else {
                Result2.Success(Unit)
            }
        }
    }

    private suspend fun withItems(
        itemCode: String,
        execute: suspend (items: List<ItemsModel.ItemModel>) -> Result2<Unit, Retention2>
    ): Result2<Unit, Retention2> {
        val checkoutItems = getCurrentCheckoutItems()
        // Keeps only lines with this code, highest unit price first, so decreases use up the
        // priciest lines before cheaper ones.
        val itemsFestival = checkoutItems.filter { item ->
            item.code == itemCode
        }.sortedByDescending { it.getUnitPriceValue() }
        return execute(itemsFestival)
    }

    // Unit price derived from the total value when a quantity is set, otherwise the listed unit price
    private fun ItemsModel.ItemModel.getUnitPriceValue() =
        totalValue?.takeIf { this.quantity > 0 }?.divide(quantity.toBigDecimal(), RoundingMode.HALF_EVEN)
            ?: unitPrice

}
