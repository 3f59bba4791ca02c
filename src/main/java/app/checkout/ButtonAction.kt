package app.checkout

import app.navigation7.NavigationRoute

/**
 * Clicks on the multi-offer checkout's success state (SuccessStateBinding): its title link, its
 * footer link, and its confirm button, which hands on the success screen's primary route.
 */
interface ButtonAction {
    fun onTitleClick()

    fun onFooterClick()

    fun onConfirmClick(route: NavigationRoute?)
}
