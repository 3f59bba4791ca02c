/*
 * Contract for loading merchant details for a reorder, as Result2 success or NetworkError.
 */
package app.injection.delivery

import app.merchant.cart.MerchantDetails2
import app.merchant.cart.NetworkError
import app.result2.Result2

interface ReorderItemsUseCase {
    suspend operator fun invoke(merchantId: String): Result2<MerchantDetails2, NetworkError>
}
