/*
 * Contract for reading an item's quantity in the current checkout by code.
 */
package checkout.items

import app.result2.Result2
import checkout.state.Checkout

interface CheckoutItemQuantityProvider {
    suspend operator fun invoke(itemCode: String): Result2<Int, Checkout>
}
