/*
 * Sealed state for delivery method selection. Both variants expose the available methods, the
 * selected method and the time-slot card model, and only Remote also carries a
 * SelectedDeliveryMethodModel with method id, mode, slot and start time.
 */
package app.ui.model

/**
 * Because the class is sealed, a when over Local and Remote is exhaustive without an else branch.
 */
sealed class DeliveryMethodsState {
    abstract val availableDeliveryMethods: List<DeliveryMethodModel>
    abstract val selectedDeliveryMethod: DeliveryMethodModel
    abstract val selectedTimeSlotCardModel: SelectedTimeSlotModel

    data class Local(
        override val selectedDeliveryMethod: DeliveryMethodModel,
        override val availableDeliveryMethods: List<DeliveryMethodModel>,
        override val selectedTimeSlotCardModel: SelectedTimeSlotModel
    ) : DeliveryMethodsState()

    data class Remote(
        override val selectedDeliveryMethod: DeliveryMethodModel,
        override val availableDeliveryMethods: List<DeliveryMethodModel>,
        override val selectedTimeSlotCardModel: SelectedTimeSlotModel,
        val selectedDeliveryMethodModel: SelectedDeliveryMethodModel
    ) : DeliveryMethodsState()
}
