/*
 * Describes the error cases of the delivery methods screen as LoggableError values. Every case
 * shares one logName, and each adds a fixed message, a scenario text and a map of string
 * parameters built from the data it carries. Because the class is sealed, these four cases are the
 * whole set.
 */
package app.deliverymethods3

import delivery.output.DeliveryMethodInputData
import error.logging.LoggableError

sealed class DeliveryMethodsErrorState : LoggableError {

    override val logName = "Delivery Methods Screen"

    /**
     * A null selectedSlot is logged as an empty string through orEmpty, while availableDates is
     * passed through unchanged.
     */
    data class InvalidPreSelectedSlot(val selectedSlot:String?, val availableDates:String) : DeliveryMethodsErrorState() {
        override val logMessage = "Could not found date from selected slot"
        override val scenarioName = "The slot selected is not available or does not exist. Selecting the first one available."
        override val logParameters = mapOf(
            "selected_delivery_slot" to selectedSlot.orEmpty(),
            "available_delivery_methods" to availableDates
        )
    }

    data class InvalidSelectionParameters(val selectedMethod:String?, val selectedDate: String?, val selectedSlot: String?) : DeliveryMethodsErrorState() {
        override val logMessage = "Delivery method selection is invalid"
        override val scenarioName = "One of required parameter is null."
        /**
         * The string templates turn null values into the literal text "null", unlike the orEmpty
         * handling in InvalidPreSelectedSlot.
         */
        override val logParameters = mapOf(
            "selected_delivery_method" to "$selectedMethod",
            "selected_delivery_date" to "$selectedDate",
            "selected_delivery_slot" to "$selectedSlot",
        )
    }

    data class InvalidInputParameters(val deliveryMethodInputData: DeliveryMethodInputData) : DeliveryMethodsErrorState() {
        override val logMessage = "Input parameters can't be mapped"
        override val scenarioName = "The input params returns no valid UIModels. The screen will be closed."
        /**
         * The method ids are joined with commas, so methods "a" and "b" give "a,b".
         * "has_scheduling" is "true" only when some method has a slot with both isAvailable and
         * isNow false. A method whose slots are null counts as having no slots.
         */
        override val logParameters = mapOf(
            "available_delivery_methods" to deliveryMethodInputData.deliveryMethods.joinToString(",") { it.id },
            "has_scheduling" to deliveryMethodInputData.deliveryMethods.any { deliverymethod ->
                deliverymethod.slots.orEmpty().any { !it.isAvailable && !it.isNow }
            }.toString()
        )
    }

    data class InvalidMerchantId(val merchantId:String) : DeliveryMethodsErrorState() {
        override val logMessage = "Invalid merchant Id"
        override val scenarioName = "This merchant id is invalid, will show an error screen."
        override val logParameters = mapOf(
            "merchant_id" to merchantId
        )
    }

}
