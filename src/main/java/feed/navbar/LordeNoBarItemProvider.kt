package feed.navbar

import app.bag.AppDestination
import app.bag.Icon
import app.bag.NavDomain
import app.config.RemoteConfigService
import app.nav.res.NavIconRes
import app.nav.res.NavTabColor
import lordeno.LordeNoCheck

class LordeNoBarItemProvider(
    private val remoteConfigService: RemoteConfigService,
    private val shouldShowFeedInNavBarUseCase: LordeNoCheck
) : LordeNoBarItemSource {

    override fun invoke(): NavDomain? {
        return when {
            // Promotion wins over the feed when it is both enabled and visible, so the feed check
            // is never run then.
            remoteConfigService.isPromotionEnabled() && remoteConfigService.isPromotionVisible() -> {
                NavDomain(
                    destinationId = AppDestination.PROMOTION,
                    icon = Icon(
                        regularIcon = NavIconRes.promotion,
                        animatedIcon = "ic_promotion_anim.json"
                    ),
                    accentColor = NavTabColor.promotion
                )
            }

            shouldShowFeedInNavBarUseCase() -> {
                NavDomain(
                    destinationId = AppDestination.FEED,
                    icon = Icon(
                        regularIcon = NavIconRes.feed,
                        animatedIcon = "ic_feed_anim.json"
                    ),
                    accentColor = NavTabColor.feed
                )
            }

            else -> {
                // Neither promotion nor feed applies, so no tab is added.
                null
            }
        }
    }
}
