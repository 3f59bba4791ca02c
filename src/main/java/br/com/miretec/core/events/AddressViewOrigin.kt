/*
 * Where the address view was opened from; SEARCH uses a Portuguese label, unlike the other values.
 */
package br.com.miretec.core.events

enum class AddressViewOrigin(val value: String) {
    ONBOARDING("Onboarding"),
    CHECKOUT("Checkout"),
    HOME("Home"),
    SEARCH("Buscar"),
    DISCOVERY("Discovery")
}
