/*
 * Lists the six access points reported with a delivery screen view, each mapped to its display
 * label.
 */
package br.com.miretec.core.events

class ViewDeliveryScreen {
    enum class AccessPoint(val value: String) {
        ADDRESS("Address"),
        CHECKOUT("Checkout"),
        RANKING("Ranking"),
        ONBOARDING("Onboarding"),
        HOME("Home"),
        DEEPLINK("Deep Link")
    }
}
