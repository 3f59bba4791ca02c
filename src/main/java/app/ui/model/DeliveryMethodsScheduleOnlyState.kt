package app.ui.model

/**
 * Schedule-only delivery state: the selected method, the methods offered instead, and the card's
 * single schedule action.
 */
data class DeliveryMethodsScheduleOnlyState(
    val selectedDeliveryMethod: DeliveryMethodModel,
    val availableDeliveryMethods: List<DeliveryMethodModel>,
    val scheduleOnlyAction: ScheduleOnlyActionModel
)
