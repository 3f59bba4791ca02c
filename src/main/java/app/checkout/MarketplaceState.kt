package app.checkout

import app.navigation7.NavigationRoute

/**
 * Clicks on the multi-offer checkout's content (ScreenContentBinding's presenter): its main button,
 * and the terms-of-service link, which hands on the route it holds when tapped.
 */
interface MarketplaceState {
    fun onButtonClick()

    fun onActionClick(route: NavigationRoute?)
}
