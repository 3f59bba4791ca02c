/*
 * Contract for spotting the default-delivery-method code in a list of violation codes.
 */
package app.factories3

interface DeliveryViolationChecker {
    fun hasDefaultDeliveryMethodViolation(violationCodes: List<String>): Boolean
}
