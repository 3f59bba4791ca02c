/*
 * Declares the operations on replacement items for an order. The suspend methods do remote work
 * and return Result2 with a typed error, while the plain methods act on local storage keyed by
 * order id or item id. Callers depend on this interface rather than on a concrete source.
 */
package app.injection.sync2

import br.com.miretec.groceries.replacements.data.api.request.CreateReplacementOptionsByItemOption
import replacement.ReplacementError
import replacement.ReplacementItem
import replacement.ReplacementList
import replacement.ReplacementResult
import replacement.Suggestion
import app.result2.Result2

interface ReplacementsRepository {

    fun hasLocalItems(orderId: String): Boolean

    fun countLocalItems(): Int

    fun clearLocalItems()

    suspend fun createReplacementItems(orderId: String, isItemFilter: Boolean): Result2<ReplacementList, ReplacementError>

    fun saveLocalReplacementOption(itemId: String, replacementOption: Suggestion)

    fun clearLocalOptions()

    /**
     * Its failure type is ReplacementResult, not ReplacementError as in the other remote calls.
     */
    suspend fun saveReplacementItems(orderId: String, itemId: String, replaceId: String): Result2<ReplacementItem, ReplacementResult>

    suspend fun createReplacementOptionsByItem(orderId: String, replaceableItems: List<CreateReplacementOptionsByItemOption>): Result2<ReplacementList, ReplacementError>

    suspend fun getReplacementItems(orderId: String): Result2<ReplacementList, ReplacementError>

    /**
     * Returns a non-null Suggestion, so callers can check hasLocalReplacementOption first when an
     * item may have no stored option.
     */
    fun getLocalReplacementOption(itemId: String): Suggestion

    fun hasLocalReplacementOption(itemId: String): Boolean

    fun deleteLocalItems(orderId: String)

    suspend fun optInUserToWalletRefund()
}
