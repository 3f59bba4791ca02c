package actions

import app.navigation7.NavigationRoute

/**
 * Clicks on the club checkout's success state (MarketplaceSuccessBinding): its primary button,
 * which hands on the selected offer's primary route, its secondary button and its footer link.
 */
interface ButtonAction {
    fun onPrimaryRouteClick(route: NavigationRoute?)

    fun onSecondaryClick()

    fun onFooterClick()
}
