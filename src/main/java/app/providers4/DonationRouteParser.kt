/*
 * Maps every URI string to the single DonationRoute and ignores its content.
 */
package app.providers4

import app.navigation7.RouteParser

class DonationRouteParser : RouteParser {
    override fun parse(uri: String): DonationRoute = DonationRoute
}
