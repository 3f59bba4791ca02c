/*
 * Singleton route value for the donations navigation destination.
 */
package app.providers4

import app.navigation7.NavigationRoute

object DonationRoute : NavigationRoute
