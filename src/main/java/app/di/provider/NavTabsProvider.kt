package app.di.provider

import app.bag.AppDestination
import app.bag.Icon
import app.bag.NavDomain
import app.navigation.NavIconRes
import app.navigation.NavTabColor
import feed.navbar.LordeNoBarItemSource

internal class NavTabsProvider(
    private val getCentralNavTabItem: LordeNoBarItemSource
) : NavTabsSource {

    /**
     * Order here is display order: home, search, the central item, orders, profile.
     */
    override fun getTabs(): List<NavDomain> = listOf(
        NavDomain(
            destination = AppDestination.HOME,
            icon = Icon(
                res = NavIconRes.HOME,
                animationSource = "ic_home_anim.json"
            ),
            color = NavTabColor.HOME
        ),
        NavDomain(
            destination = AppDestination.SEARCH,
            icon = Icon(
                res = NavIconRes.SEARCH,
                animationSource = "ic_explore_anim.json"
            ),
            color = NavTabColor.SEARCH
        ),
        getCentralNavTabItem(),
        NavDomain(
            destination = AppDestination.ORDERS,
            icon = Icon(
                res = NavIconRes.ORDERS,
                animationSource = "ic_order_anim.json"
            ),
            color = NavTabColor.ORDERS
        ),
        NavDomain(
            destination = AppDestination.PROFILE,
            icon = Icon(
                res = NavIconRes.PROFILE,
                animationSource = "ic_profile_anim.json"
            ),
            color = NavTabColor.PROFILE
        )
    )
}
