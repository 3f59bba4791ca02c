/*
 * Abstracts order-related remote configuration values so that callers depend on this contract
 * rather than on one config backend.
 */
package app.auth3

import java.util.Date

interface RemoteConfigService {

    fun getCashbackDialogFooterContent(): String

    fun getFallbackOrderMaxTimeToLiveInHours(): Long

    fun getDeliveryCo2MerchantLogoUrl(): String

    fun getFallbackOrderMinimumDate(): Date

    suspend fun pixReorderOrderDetailsAbTestEnabled(): Boolean

    fun isCxMellaRaHistoryEnabled(): Boolean

    fun isDeliveryCo2MerchantLogoEnabled(): Boolean

    fun getOrderReviewPeriodInDays(): Long
}
