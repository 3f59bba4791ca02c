package app.lanrono.config

import app.config13.TypedConfig
import br.com.miretec.lanrono.config.alvivia.WellaRiaBannerApiValue

/**
 * Typed config that switches the voucher wallet banner; the default value (off) applies when
 * nothing remote matches the key.
 */
class WellaRiaBannerApiConfig : TypedConfig<WellaRiaBannerApiValue> {
    override val key: String = "wella_ria_banner_api"
    override val defaultValue: WellaRiaBannerApiValue = WellaRiaBannerApiValue()
    override val defaultConditionId: String = "FALLBACK"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2021-01-01T00:00:00.000Z"
}
