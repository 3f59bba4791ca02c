/*
 * Schedules a delivery slot by writing the chosen method and slot to two places: first the aliased
 * checkout updater, then DeliveryMethodRepository. It reads the stored delivery mode before either
 * write so that both writes keep that mode.
 */
package delivery

import app.cards4.DeliveryMethodUpdater as UpdateDeliveryMethodOnNewCheckout
import app.cart.DeliveryModel.DeliveryMode3 as DeliveryModel2
import app.delivery3.DeliveryMode2
import app.delivery8.DeliveryMethodRepository
import app.merchant.cart.SelectedDeliveryMethodModel
import app.result2.Result2
import app.scheduling2.SlotScheduler
import errors.ErrorModel

class UpdateDeliveryMethodTimeSlot(
    private val deliveryMethodsRepository: DeliveryMethodRepository,
    private val updateDeliveryMethodOnNewCheckout: UpdateDeliveryMethodOnNewCheckout
) : SlotScheduler {
    override suspend fun scheduleSlot(
        merchantId: String,
        slotId: String?,
        methodId: String,
        schedulingTime: Long?
    ): Result2<Unit, ErrorModel> {

        val deliveryMethod = deliveryMethodsRepository.getDeliveryMethod(merchantId)
        val selectedDeliveryMode = deliveryMethod?.selectedDeliveryMode

        // Converts the stored mode to the checkout enum. Only TAKEAWAY stays TAKEAWAY; any other
        // mode, or no stored method at all, becomes DELIVERY.
        val oldDeliveryMode = when (selectedDeliveryMode) {
            DeliveryMode2.TAKEAWAY -> DeliveryModel2.TAKEAWAY
            else -> DeliveryModel2.DELIVERY
        }
        // The value this call returns is not used. The result of scheduleSlot comes only from the
        // repository save below.
        updateDeliveryMethodOnNewCheckout.updateDeliveryMethod(
            merchantId,
            deliveryMode = oldDeliveryMode,
            deliveryMethodId = methodId,
            slotId = slotId
        )

        // This save keeps the original DeliveryMode2 and falls back to UNKNOWN. For example, with
        // nothing stored, it writes UNKNOWN here but sends DELIVERY above. schedulingTime is
        // stored as startDateTime, and notifyListener is not passed.
        return deliveryMethodsRepository.saveDeliveryMethod(
            merchantId,
            SelectedDeliveryMethodModel(
                selectedDeliveryMode ?: DeliveryMode2.UNKNOWN,
                deliveryMethodId = methodId,
                slotId = slotId,
                startDateTime = schedulingTime
            )
        )

    }
}
