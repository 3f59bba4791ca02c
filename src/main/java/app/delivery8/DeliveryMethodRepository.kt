/*
 * Contract for saving, clearing, reading and observing the selected delivery method, each keyed by
 * merchant UUID.
 */
package app.delivery8

import errors.ErrorModel
import app.merchant.cart.SelectedDeliveryMethodModel
import app.result2.Result2
import kotlinx.coroutines.flow.Flow

interface DeliveryMethodRepository {
    /**
     * Clearing makes callers choose notifyListener explicitly, while saving defaults it to true;
     * both report the outcome as a Result2.
     */
    suspend fun clearDeliveryMethod(merchantUuid: String, notifyListener: Boolean): Result2<Unit, ErrorModel>
    suspend fun saveDeliveryMethod(merchantUuid: String, deliveryMethod: SelectedDeliveryMethodModel, notifyListener: Boolean = true): Result2<Unit, ErrorModel>
    suspend fun getDeliveryMethod(merchantUuid: String): SelectedDeliveryMethodModel?
    fun observeDeliveryMethod(merchantUuid: String): Flow<SelectedDeliveryMethodModel?>
}
