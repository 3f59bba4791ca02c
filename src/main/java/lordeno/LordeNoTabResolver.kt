package lordeno

import br.com.miretec.core.domain.model.analytics.TabOrigin
import app.bag.AppDestination

class LordeNoTabResolver(
    private val shouldShowFeedInNavBar: LordeNoCheck
) : NavTabResolver {

    // The profile tab is swapped for the feed tab while the feed is shown in the nav bar.
    override fun resolveTabOrigin(
        navDomainType: AppDestination?,
        tabOrigin: TabOrigin
    ): Pair<AppDestination?, TabOrigin> {
        // The check is read on every call, so the swap follows the current config value rather
        // than one cached at construction.
        val shouldShowFeed = shouldShowFeedInNavBar()
        // Only the profile destination is replaced; a null or any other destination passes through
        // with its original tab origin.
        return if (navDomainType == AppDestination.PROFILE && shouldShowFeed) {
            Pair(AppDestination.FEED, TabOrigin.Feed)
        } else {
            Pair(navDomainType, tabOrigin)
        }
    }
}
