/*
 * Saves the given delivery method through the repository's saveDeliveryMethod. It forwards all
 * three arguments and returns the repository's Result2 as it is.
 */
package delivery

import app.delivery8.DeliveryMethodRepository
import app.merchant.cart.SelectedDeliveryMethodModel
import app.result2.Result2
import errors.ErrorModel

class DeliveryMethodUpdaterImpl(private val deliveryMethodRepository: DeliveryMethodRepository) : DeliveryMethodUpdater {

    /**
     * The default value is not repeated here, because a Kotlin override inherits the interface's
     * notifyListener = true.
     */
    override suspend fun updateDeliveryMethod(
        merchantUuid: String,
        deliveryMethod: SelectedDeliveryMethodModel,
        notifyListener: Boolean
    ): Result2<Unit, ErrorModel> =
        deliveryMethodRepository.saveDeliveryMethod(
            merchantUuid,
            deliveryMethod,
            notifyListener
        )
}
