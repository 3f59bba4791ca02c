/*
 * Declares a flag that says whether tips are allowed on offline payments.
 */
package data.factory

interface OfflinePaymentTipConfig {
    val isEnabled: Boolean
}
