/*
 * Exposes remote configuration values for the order area by reading typed entries through
 * FasterRemoteConfigService. Each method builds a fresh config key object, requests its value,
 * casts it to the value type paired with that key and returns one field of it. Every cast assumes
 * the service returns that paired type for the key. All methods except the Pix reorder flag use
 * the synchronous getConfigOrDefault. The Pix reorder flag uses getConfigSuspend, so it can only
 * be called from a coroutine.
 */
package app.auth3

import date.parseDate
import app.faster.FasterRemoteConfigService
import br.com.miretec.order.delivery.commons.alvivia.GamifiedCashbackDialogFooterInformationValue
import br.com.miretec.order.alvivia.CxMellaRaHistoryEnabledValue
import br.com.miretec.order.alvivia.DeliveryCo2MerchantLogoValue
import br.com.miretec.order.alvivia.FallbackOrderMaxTimeToLiveInHoursValue
import br.com.miretec.order.alvivia.FallbackOrderMinimumDateValue
import br.com.miretec.order.alvivia.OrderReviewPeriodValue
import br.com.miretec.order.alvivia.PixReorderOrderDetailsAbTestValue
import alvivia.order.CxMellaRaHistoryEnabledConfig
import alvivia.order.DeliveryCo2MerchantLogoConfig
import alvivia.order.FallbackOrderMaxTimeToLiveInHoursConfig
import alvivia.order.FallbackOrderMinimumDateConfig
import alvivia.order.OrderReviewPeriodConfig
import alvivia.order.PixReorderOrderDetailsAbTestConfig
import ralvedex.GamifiedCashbackDialogFooterInformationConfig
import java.util.Date

internal class OrderDefaultRemoteConfigService(
    private val fasterRemoteConfigService: FasterRemoteConfigService
) : RemoteConfigService {

    /**
     * A null content becomes an empty string, so callers always get a non-null footer text.
     */
    override fun getCashbackDialogFooterContent(): String =
        (fasterRemoteConfigService.getConfigOrDefault(GamifiedCashbackDialogFooterInformationConfig()) as GamifiedCashbackDialogFooterInformationValue).content.orEmpty()

    override fun getFallbackOrderMaxTimeToLiveInHours(): Long =
        (fasterRemoteConfigService.getConfigOrDefault(FallbackOrderMaxTimeToLiveInHoursConfig()) as FallbackOrderMaxTimeToLiveInHoursValue).hours

    /**
     * Reads the same DeliveryCo2MerchantLogoConfig entry as isDeliveryCo2MerchantLogoEnabled; this
     * method takes its url field and the other takes its enabled flag.
     */
    override fun getDeliveryCo2MerchantLogoUrl(): String =
        (fasterRemoteConfigService.getConfigOrDefault(DeliveryCo2MerchantLogoConfig()) as DeliveryCo2MerchantLogoValue).url

    /**
     * If parseDate yields null, the result falls back to Date(0), the Unix epoch, which is the
     * earliest possible minimum date.
     */
    override fun getFallbackOrderMinimumDate(): Date =
        (fasterRemoteConfigService.getConfigOrDefault(FallbackOrderMinimumDateConfig()) as FallbackOrderMinimumDateValue).date.parseDate() ?: Date(0)

    /**
     * Uses getConfigSuspend, unlike the other methods, which is why this override is a suspend
     * function.
     */
    override suspend fun pixReorderOrderDetailsAbTestEnabled(): Boolean =
        (fasterRemoteConfigService.getConfigSuspend(PixReorderOrderDetailsAbTestConfig()) as PixReorderOrderDetailsAbTestValue).enabled

    override fun isCxMellaRaHistoryEnabled(): Boolean =
        (fasterRemoteConfigService.getConfigOrDefault(CxMellaRaHistoryEnabledConfig()) as CxMellaRaHistoryEnabledValue).enabled

    override fun isDeliveryCo2MerchantLogoEnabled(): Boolean =
        (fasterRemoteConfigService.getConfigOrDefault(DeliveryCo2MerchantLogoConfig()) as DeliveryCo2MerchantLogoValue).enabled

    override fun getOrderReviewPeriodInDays(): Long =
        (fasterRemoteConfigService.getConfigOrDefault(OrderReviewPeriodConfig()) as OrderReviewPeriodValue).numberOfDays
}
