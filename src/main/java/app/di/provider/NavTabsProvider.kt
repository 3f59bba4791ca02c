/*
 * Builds the ordered list of bottom navigation tabs: home, search, a central item from the
 * injected source, orders and profile. Each fixed tab pairs a static icon, a Lottie animation file
 * and a string resource for its label. Callers reach it through NavTabsSource.
 */
package app.di.provider

import app.bag.AppDestination
import app.bag.Icon
import app.bag.NavDomain
import br.com.miretec.R
import app.navigation.NavIconRes
import feed.navbar.LordeNoBarItemSource

internal class NavTabsProvider(
    private val getCentralNavTabItem: LordeNoBarItemSource
) : NavTabsSource {

    /**
     * The list is rebuilt on each call; listOfNotNull drops the central item when the source
     * returns null, giving four tabs instead of five.
     */
    override fun getTabs(): List<NavDomain> = listOfNotNull(
        NavDomain(
            type = AppDestination.HOME,
            iconResource = Icon(
                icon = NavIconRes.HOME,
                lottieJson = "ic_home_anim.json"
            ),
            name = R.string.nav_tab_home
        ),
        NavDomain(
            type = AppDestination.SEARCH,
            iconResource = Icon(
                icon = NavIconRes.SEARCH,
                lottieJson = "ic_explore_anim.json"
            ),
            name = R.string.nav_tab_search
        ),
        getCentralNavTabItem(),
        NavDomain(
            type = AppDestination.ORDERS,
            iconResource = Icon(
                icon = NavIconRes.ORDERS,
                lottieJson = "ic_order_anim.json"
            ),
            name = R.string.nav_tab_orders
        ),
        NavDomain(
            type = AppDestination.PROFILE,
            iconResource = Icon(
                icon = NavIconRes.PROFILE,
                lottieJson = "ic_profile_anim.json"
            ),
            name = R.string.nav_tab_profile
        )
    )
}
