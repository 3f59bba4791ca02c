/*
 * Builds the payment home profile menu entry by comparing a stored tag id with the tag id from
 * remote config. When the config id is nonzero and differs from the stored one, the entry is
 * visible and carries the config subtitle, the new-badge content string and the config id.
 * Otherwise it is hidden, uses a resource subtitle and keeps the stored id.
 */
package app.payment.usecase

import app.payment.model.PaymentHomeProfileConfiguration
import app.ui.StringResolver
import app.payment.remoteconfig.PaymentRemoteConfigService
import resources.PaymentStrings

class ShouldShowPaymentHomeNewBadge(
    private val stringResourceProvider: StringResolver,
    private val getNewTagIdUseCase: GetPaymentTimestamp,
    private val paymentRemoteConfigService: PaymentRemoteConfigService,
) : ShouldShowPaymentHomeNewBadgeUseCase {
    override suspend fun invoke(): PaymentHomeProfileConfiguration {
        val tagId = getNewTagIdUseCase().toLong()
        val config = paymentRemoteConfigService.profileMenuConfiguration.tagId
        val configName = paymentRemoteConfigService.profileMenuConfiguration.subtitle

        // Config 5 with stored 3 gives a visible entry with tagId 5. Config 5 with stored 5, or
        // config 0 with any stored id, gives a hidden entry, so a zero config id always hides it.
        return if (config != 0L && tagId != config) {
            PaymentHomeProfileConfiguration(
                isVisible = true,
                subtitle = configName,
                content = stringResourceProvider.getString(PaymentStrings.NEW_BADGE_CONTENT),
                tagId = config
            )
        } else {
            PaymentHomeProfileConfiguration(
                isVisible = false,
                subtitle = stringResourceProvider.getString(PaymentStrings.NEW_BADGE_SUBTITLE),
                tagId = tagId
            )
        }
    }
}
