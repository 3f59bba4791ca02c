/*
 * Contract for refreshing the checkout campaign. The nullable merchant id and item tags let
 * callers invoke it without merchant data.
 */
package app.checkout.campaign

import app.checkout.usecase2.UpdateCheckoutHandler
import java.math.BigDecimal
import java.util.Locale

interface UpdateCampaignUseCase {
    suspend operator fun invoke(
        updateCheckoutHandler: UpdateCheckoutHandler,
        shouldSendEvent: Boolean,
        isSelectedDeliveryMethodAlreadyFree: Boolean,
        orderSubTotal: BigDecimal,
        orderItemTags: List<String>?,
        merchantUuid: String?,
        merchantLocale: Locale
    )
}
