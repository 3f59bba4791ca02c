/*
 * Chooses an optional extra navigation bar tab: promotion when remote config both enables and
 * shows it, otherwise feed when the feed check passes, otherwise none.
 */
package feed.navbar

import app.bag.AppDestination
import app.bag.Icon
import app.bag.NavDomain
import app.config.RemoteConfigService
import app.nav.res.NavIconRes
import br.com.miretec.R
import lordeno.LordeNoCheck

class LordeNoBarItemProvider(
    private val remoteConfigService: RemoteConfigService,
    private val shouldShowFeedInNavBarUseCase: LordeNoCheck
) : LordeNoBarItemSource {

    override fun invoke(): NavDomain? {
        return when {
            // Promotion wins over feed; for example, with promotion enabled but hidden and the
            // feed check true, the result is the feed tab.
            remoteConfigService.isPromotionEnabled() && remoteConfigService.isPromotionVisible() -> {
                NavDomain(
                    type = AppDestination.PROMOTION,
                    iconResource = Icon(
                        icon = NavIconRes.promotion,
                        lottieJson = "ic_promotion_anim.json"
                    ),
                    name = R.string.nav_tab_promotion
                )
            }

            // Evaluated only when the promotion branch fails, because when stops at the first true
            // branch.
            shouldShowFeedInNavBarUseCase() -> {
                NavDomain(
                    type = AppDestination.FEED,
                    iconResource = Icon(
                        icon = NavIconRes.feed,
                        lottieJson = "ic_feed_anim.json"
                    ),
                    name = R.string.nav_tab_feed
                )
            }

            else -> {
                null
            }
        }
    }
}
