package checkout

import app.navigation7.NavigationRoute

/**
 * Clicks on the club checkout's content (CheckoutBinding's state): the submit button, and the
 * terms-of-service link, which hands on the route it holds when tapped.
 */
interface CheckoutState {
    fun onSubmitClick()

    fun onTermsActionClick(route: NavigationRoute?)
}
