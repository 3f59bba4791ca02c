/*
 * Saves a newly chosen delivery mode for a merchant and then applies it to the stored checkout.
 * The method first saves a SelectedDeliveryMethodModel with notifyListener set. Only if that save
 * succeeds does it read back the stored delivery method. When one exists, it passes the mode, the
 * method id and that method's slot id to the second updater. A failed save returns its ErrorModel
 * and skips the follow-up.
 */
package app.home.factories

import app.cart.DeliveryModel.DeliveryMode3 as DeliveryType
import app.cards4.DeliveryMethodUpdater
import delivery.DeliveryMethodUpdater as SaveDeliveryMethodUseCase
import app.delivery8.DeliveryMethodRepository
import app.delivery3.DeliveryMode
import app.delivery3.isTakeaway
import errors.ErrorModel
import app.merchant.cart.SelectedDeliveryMethodModel
import app.result2.Result2
import outcome.Outcome

class UpdateDeliveryMode(
    private val deliveryMethodRepository: DeliveryMethodRepository,
    private val updateDeliveryMethodOnNewCheckout: DeliveryMethodUpdater,
    private val saveDeliveryMethodUseCase: SaveDeliveryMethodUseCase
) : UpdateDeliveryModeUseCase {
    override suspend fun invoke(
        merchantUuid: String,
        mode: DeliveryMode,
        id: String,
        shouldClearDeliveryMethodWhenUpdated: Boolean
    ): Outcome<Unit, ErrorModel> {
        // When the clear flag is set, the caller's id is dropped, and the replacement value goes
        // to both the save and the follow-up update.
        val deliveryMethodId = if (shouldClearDeliveryMethodWhenUpdated) "" else id
        // The model always has a null startDateTime, whatever the caller passes.
        val deliveryCartModel = SelectedDeliveryMethodModel(
            selectedDeliveryMode = mode,
            deliveryMethodId = deliveryMethodId,
            startDateTime = null
        )
        val result = saveDeliveryMethodUseCase.updateDeliveryMethod(
            merchantUuid = merchantUuid,
            deliveryMethod = deliveryCartModel,
            notifyListener = true
        )

        return when (result) {
            is Result2.Success -> {
                result.value
                // Any mode for which isTakeaway is false is mapped to DELIVERY.
                val deliveryMode =
                    if (mode.isTakeaway()) DeliveryType.TAKEAWAY else DeliveryType.DELIVERY
                val checkout =
                    deliveryMethodRepository.getDeliveryMethod(merchantUuid = merchantUuid)
                // If no delivery method is stored for the merchant, the second update is skipped,
                // but the call still reports success.
                checkout?.let { data: SelectedDeliveryMethodModel ->
                    updateDeliveryMethodOnNewCheckout.updateDeliveryMethod(
                        merchantUuid,
                        deliveryMode,
                        deliveryMethodId,
                        data.slotId
                    )
                }

                Outcome.Success(result.value)
            }

            is Result2.Failure -> {
                Outcome.Failure(result.value)
            }
        }
    }
}
