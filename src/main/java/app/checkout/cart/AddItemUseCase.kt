/*
 * Declares a suspending add-item operation whose Result2 carries either Unit or a MerchantState.
 */
package app.checkout.cart

import app.result2.Result2
import merchant.model.MerchantState

interface AddItemUseCase {
    suspend fun execute(addItemParams: AddItemParams): Result2<Unit, MerchantState>

}
