/*
 * Implements CheckoutConfig on top of FasterRemoteConfigService. Each property is a custom getter
 * that calls getConfigOrDefault with a newly created defaults or config object, so every read does
 * a new lookup and this class stores nothing. Some getters expose the returned value object as is,
 * while others pick out one field or reshape the result into VoucherTexts or lists. The list
 * getters use trim, which only strips the ends of the whole text, so "a, b " becomes ["a", " b"].
 * Blank text yields one empty entry rather than an empty list.
 */
package app.data.source

import app.checkout.voucher.CheckoutSchedulingTestFilter
import app.checkout.voucher.VoucherTexts
import app.config.defaults.AlcoholicItemProductTagsConfig
import app.config.defaults.CheckoutDonationPluginWarningConfig
import app.config.defaults.CheckoutDropPointOfflinePaymentBlacklistConfig
import app.config.defaults.CheckoutScheduleTestEnabledConfig
import app.config.defaults.CheckoutScheduleTestMerchantsConfig
import app.config.defaults.ValvaLiaPluginTextInformationConfig
import app.config.defaults.OrderCheckoutDuplicatedOrderTimeLimitDefaults
import app.config.defaults.OrderDeliveryMethodsMaxCheckoutSlotsDefaults
import app.config.defaults.PaymentsOfflineMethodsWarningV2Defaults
import app.config.defaults.RoundUpDonationPluginConfigDefaults
import app.config.defaults.SaveMoneyMaximumRestaurantDistanceDefaults
import app.config.defaults.ServiceFeeFakeDoorDefaults
import app.faster.FasterRemoteConfigService
import br.com.miretec.checkout.config.alvivia.PaymentsOfflineMethodsWarningV2Value
import br.com.miretec.checkout.config.alvivia.RoundUpDonationPluginConfigValue
import br.com.miretec.checkout.config.alvivia.ServiceFeeFakeDoorValue
import ralvedex.GamifiedCashbackTermsConfig

class FasterCheckoutConfig(
    private val fasterRemoteConfigService: FasterRemoteConfigService
) : CheckoutConfig {

    override val scheduleTestConfig: CheckoutSchedulingTestFilter
        get() {
            // The flag and the merchant list come from two independent lookups, and a new
            // CheckoutSchedulingTestFilter is built from both on every read.
            val isEnabled = fasterRemoteConfigService.getConfigOrDefault(CheckoutScheduleTestEnabledConfig())
            val merchantList = fasterRemoteConfigService.getConfigOrDefault(CheckoutScheduleTestMerchantsConfig())
            return CheckoutSchedulingTestFilter(isEnabled, merchantList)
        }

    // The remote value is a comma-separated list
    override val dropPointOfflineBlacklist: List<String>
        get() = fasterRemoteConfigService
            .getConfigOrDefault(CheckoutDropPointOfflinePaymentBlacklistConfig())
            .dropPointList
            .trim()
            .split(",")

    override val valvaLiaPluginText: VoucherTexts
        get() {
            // run makes the config the receiver, so each named argument reads the config field of
            // the same name. The exception is paymentNotAllowedWarningMessage, which takes
            // warningText.
            val config = fasterRemoteConfigService.getConfigOrDefault(ValvaLiaPluginTextInformationConfig())

            return config.run {
                VoucherTexts(
                    title = title,
                    subtitle = subtitle,
                    paymentNotAllowedWarningMessage = warningText,
                    helpActionSheetTitle = helpActionSheetTitle,
                    helpActionSheetMessage = helpActionSheetMessage,
                    helpActionButtonTitle = helpActionButtonTitle
                )
            }
        }

    override val termsOfUseUrl: String
        get() {
            val config = fasterRemoteConfigService.getConfigOrDefault(GamifiedCashbackTermsConfig())
            // orEmpty turns a null terms_of_use_url into an empty string, so callers always get a
            // non-null String.
            return config.terms_of_use_url.orEmpty()
        }

    override val donationWarning: String
        get() {
            val config = fasterRemoteConfigService.getConfigOrDefault(CheckoutDonationPluginWarningConfig())
            return config.warning
        }

    /**
     * maxItems is converted with toInt() to match the Int type the interface requires.
     */
    override val maxCheckoutSlots: Int
        get() = fasterRemoteConfigService.getConfigOrDefault(OrderDeliveryMethodsMaxCheckoutSlotsDefaults()).maxItems.toInt()

    /**
     * Passes limitWaitingTimeInMinutes through without any unit conversion.
     */
    override val duplicatedOrderTimeLimit: Long
        get() = fasterRemoteConfigService.getConfigOrDefault(OrderCheckoutDuplicatedOrderTimeLimitDefaults()).limitWaitingTimeInMinutes

    /**
     * Unlike the getters that extract a field, this returns the whole value object from the
     * lookup, as offlineMethodsWarning and roundUpDonationConfig do.
     */
    override val serviceFeeFakeDoor: ServiceFeeFakeDoorValue
        get() = fasterRemoteConfigService.getConfigOrDefault(ServiceFeeFakeDoorDefaults())

    // The remote value is a comma-separated list
    override val alcoholicItemTags: List<String>
        get() = fasterRemoteConfigService.getConfigOrDefault(AlcoholicItemProductTagsConfig())
            .tags
            .trim()
            .split(",")

    override val offlineMethodsWarning: PaymentsOfflineMethodsWarningV2Value
        get() = fasterRemoteConfigService.getConfigOrDefault(PaymentsOfflineMethodsWarningV2Defaults())

    /**
     * maximum_distance is returned as is, with no range check and no unit change.
     */
    override val maxRestaurantDistance: Double
        get() = fasterRemoteConfigService.getConfigOrDefault(SaveMoneyMaximumRestaurantDistanceDefaults()).maximum_distance

    override val roundUpDonationConfig: RoundUpDonationPluginConfigValue
        get() = fasterRemoteConfigService.getConfigOrDefault(RoundUpDonationPluginConfigDefaults())
}
