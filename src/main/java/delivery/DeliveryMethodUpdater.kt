/*
 * Declares saving a merchant's selected delivery method. notifyListener is true when callers leave
 * it out.
 */
package delivery

import app.merchant.cart.SelectedDeliveryMethodModel
import app.result2.Result2
import errors.ErrorModel

interface DeliveryMethodUpdater {
    suspend fun updateDeliveryMethod(merchantUuid: String, deliveryMethod: SelectedDeliveryMethodModel, notifyListener: Boolean = true): Result2<Unit, ErrorModel>
}
