/*
 * Internal card data that pairs the selected and available delivery methods with a schedule-only
 * action model.
 */
package app.ui.model

internal data class GalveTixMethodsScheduleOnlyStateContentCardModel(
    val selectedDeliveryMethod: DeliveryMethodModel,
    val availableDeliveryMethods: List<DeliveryMethodModel>,
    val scheduleOnlyAction: ScheduleOnlyActionModel
)
