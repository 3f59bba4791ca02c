/*
 * Returns the Fragment for each tab destination by delegating to the navigator injected for that
 * tab. Several dependencies are imported under aliases, so the constructor types read differently
 * from their declared class names.
 */
package home.navigation

import androidx.fragment.app.Fragment
import app.bag.AppDestination
import app.banner3.OrderListNavigator
import app.feed.FeedFragmentFactory2 as FeedFragmentFactory
import coachmark.CoachMarkHost as ExpressNavigator
import app.cache.multicategory.CacheCardHost as HomeNavigator
import merchant.click.AccessPoint
import payment.navigation.MeFragmentFactory
import promotion.PromotionNavigator
import search.navigation.SearchNavigator
import tracking.EntryPoint

internal class MainTabFragmentFactory(
    private val homeNavigator: HomeNavigator,
    private val searchNavigator: SearchNavigator,
    private val meNavigator: MeFragmentFactory,
    private val lordeNoBarNavigator: FeedFragmentFactory,
    private val promotionNavigator: PromotionNavigator,
    private val orderListNavigator: OrderListNavigator,
    private val expressNavigator: ExpressNavigator
) : TabFragmentFactory {
    override fun createFragment(domainType: AppDestination): Fragment {
        // This when has no else branch, so adding an AppDestination value stops compilation until
        // a branch is added here.
        return when (domainType) {
            AppDestination.HOME -> homeNavigator.fragment
            // SEARCH passes the search-tab entry point and ORDERS passes AccessPoint.HOME. HOME
            // and EXPRESS read a fragment property instead of calling a factory method.
            AppDestination.SEARCH -> searchNavigator.getSearchFragment(EntryPoint.SearchTab)
            AppDestination.FEED -> lordeNoBarNavigator.createFragment()
            AppDestination.PROMOTION -> promotionNavigator.createFragment()
            AppDestination.ORDERS -> orderListNavigator.createOrderListFragment(AccessPoint.HOME)
            AppDestination.PROFILE -> meNavigator.createDefaultMeFragment()
            AppDestination.EXPRESS -> expressNavigator.fragment
        }
    }
}
