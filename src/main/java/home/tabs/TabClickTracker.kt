/*
 * Turns tab selection into analytics calls and tells the guest login banner whether the shown
 * fragment wants it. The two methods share no state and work independently of each other.
 */
package home.tabs

import androidx.fragment.app.Fragment
import app.bag.AppDestination
import app.di.ui.GuestLoginBannerContract
import banner.BannerFragment

class TabClickTracker(
    private val clickTabEventsRouter: ClearKeyPairListUseCase,
    private val guestLoginBannerVisibility: GuestLoginBannerContract
) : TabBannerHandler {
    
    
    override fun selectTab(domain: AppDestination) {
        // Destinations without a matching tracker fall into else and are selected silently, with
        // no event.
        when (domain) {
            AppDestination.HOME -> clickTabEventsRouter.trackHome()
            AppDestination.ORDERS -> clickTabEventsRouter.trackOrders()
            AppDestination.PROFILE -> clickTabEventsRouter.trackProfile()
            AppDestination.SEARCH -> clickTabEventsRouter.trackSearch()
            AppDestination.FEED -> clickTabEventsRouter.trackFeed()
            AppDestination.EXPRESS -> clickTabEventsRouter.trackExpress()
            else -> { }
        }
    }
    
    override fun updateBannerVisibility(fragment: Fragment) {
        val shouldShow = shouldShowBanner(fragment)
        guestLoginBannerVisibility.setInitialTabScreen(shouldShow)
    }
    
    private fun shouldShowBanner(fragment: Fragment): Boolean {
        // Only a BannerFragment can request the banner; any other fragment yields false.
        return fragment is BannerFragment && fragment.shouldShowBanner()
    }
}
