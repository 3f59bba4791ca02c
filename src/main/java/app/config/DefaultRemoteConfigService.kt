package app.config

import app.faster.FasterRemoteConfigService
import velvovan.TabbarVelvoVan

/**
 * The promotion tab's flags, both read from the tabbar_promotion config (TabbarVelvoVan, value
 * TabbarPromotionValue(alias, enabled)) through getConfigOrDefault, so its default value applies
 * until remote config has been fetched.
 *
 * Enabled is the value's enabled field. Visible means the value names a promotion alias: the tab
 * opens the promotion home, which is fetched by that alias (PromotionHomeCardstackApi.getHome),
 * so a blank alias leaves the tab with nothing to show.
 */
class DefaultRemoteConfigService(
    private val fasterRemoteConfigService: FasterRemoteConfigService
) : RemoteConfigService {

    override fun isPromotionEnabled(): Boolean {
        return fasterRemoteConfigService.getConfigOrDefault(TabbarVelvoVan()).enabled
    }

    override fun isPromotionVisible(): Boolean {
        return fasterRemoteConfigService.getConfigOrDefault(TabbarVelvoVan()).alias.isNotBlank()
    }

    override val promotionId: String
        get() = fasterRemoteConfigService.getConfigOrDefault(TabbarVelvoVan()).alias
}
