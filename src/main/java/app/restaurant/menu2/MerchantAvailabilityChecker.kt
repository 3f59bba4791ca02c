/*
 * Returns a nullable Boolean, so callers must handle null separately from false.
 */
package app.restaurant.menu2

interface MerchantAvailabilityChecker {
    fun isMerchantOpen(merchantUuid: String): Boolean?
}
