/*
 * Declares the suspending reorder entry point; clearCheckoutBefore defaults to false when omitted.
 */
package reorder

import app.result2.Result2
import checkout.result.MerchantError

interface PerformReOrderUseCase {
    suspend operator fun invoke(orderUuid: String, featureOrigin: String, clearCheckoutBefore: Boolean = false): Result2<Unit, MerchantError>
}
