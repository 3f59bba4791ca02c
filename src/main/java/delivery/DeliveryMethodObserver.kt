/*
 * Declares a Flow of a merchant's selected delivery method. Its items may be null.
 */
package delivery

import app.merchant.cart.SelectedDeliveryMethodModel
import kotlinx.coroutines.flow.Flow

interface DeliveryMethodObserver {
    fun observeDeliveryMethods(merchantUuid: String): Flow<SelectedDeliveryMethodModel?>
}
