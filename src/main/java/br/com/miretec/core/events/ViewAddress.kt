/*
 * Wraps the entry points from which an address screen view is reported.
 */
package br.com.miretec.core.events

class ViewAddress {
    enum class AccessPoint(val value: String) {
        ONBOARDING("Onboarding"),
        CHECKOUT("Checkout"),
        HOME("Home")
    }
}
