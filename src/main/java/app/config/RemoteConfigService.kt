package app.config

/**
 * Remote flags of the promotion tab, read by LordeNoBarItemProvider: the tab is added in the
 * nav bar's centre only when the promotion is both enabled and visible.
 */
interface RemoteConfigService {
    fun isPromotionEnabled(): Boolean

    fun isPromotionVisible(): Boolean

    /** The alias of the promotion page the tab opens. */
    val promotionId: String
}
