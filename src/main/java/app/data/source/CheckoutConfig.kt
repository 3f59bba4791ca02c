/*
 * Declares the read-only checkout settings that checkout code reads: a terms URL, warning and
 * plugin texts, slot, time and distance limits, tag and blacklist lists, and plugin value objects.
 * Any implementation must supply every property, and nothing here says whether values are cached
 * or fetched on each read.
 */
package app.data.source

import app.checkout.voucher.CheckoutSchedulingTestFilter
import app.checkout.voucher.VoucherTexts
import br.com.miretec.checkout.config.alvivia.PaymentsOfflineMethodsWarningV2Value
import br.com.miretec.checkout.config.alvivia.RoundUpDonationPluginConfigValue
import br.com.miretec.checkout.config.alvivia.ServiceFeeFakeDoorValue

interface CheckoutConfig {
    val termsOfUseUrl: String
    val donationWarning: String
    val maxCheckoutSlots: Int
    val duplicatedOrderTimeLimit: Long
    val serviceFeeFakeDoor: ServiceFeeFakeDoorValue
    val scheduleTestConfig: CheckoutSchedulingTestFilter
    val alcoholicItemTags: List<String>
    val offlineMethodsWarning: PaymentsOfflineMethodsWarningV2Value
    val dropPointOfflineBlacklist: List<String>
    val maxRestaurantDistance: Double
    val valvaLiaPluginText: VoucherTexts
    val roundUpDonationConfig: RoundUpDonationPluginConfigValue
}
