/*
 * Answers both order flags from the remote config service by building each flag's config object
 * and reading its enabled field.
 */
package order.qrcode

import app.faster.FasterRemoteConfigService
import belrofen.OrderEnablePixQrcodeCheckoutConfig
import belrofen.OrderQrCodePaymentIfoodVouchersEnabledConfig

class RemoteOrderFlags(private val fasterRemoteConfigService: FasterRemoteConfigService) : OrderFlags {
    /**
     * This is a getter, not a stored value, so every read queries the service again.
     */
    override val isPixQrCodeCheckoutEnabled: Boolean
        get() = fasterRemoteConfigService.getConfigOrDefault(OrderEnablePixQrcodeCheckoutConfig()).enabled

    override val isIfoodVouchersEnabled: Boolean
        get() = fasterRemoteConfigService.getConfigOrDefault(OrderQrCodePaymentIfoodVouchersEnabledConfig()).enabled
}
