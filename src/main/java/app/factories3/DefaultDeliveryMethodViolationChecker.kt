/*
 * Flags a violation list that contains the exact code DELIVERY_METHOD_SET_DEFAULT; an empty list
 * gives false.
 */
package app.factories3

class DefaultDeliveryMethodViolationChecker : DeliveryViolationChecker {
    override fun hasDefaultDeliveryMethodViolation(violationCodes: List<String>): Boolean {
        return violationCodes.any { it == "DELIVERY_METHOD_SET_DEFAULT" }
    }

    companion object
}
