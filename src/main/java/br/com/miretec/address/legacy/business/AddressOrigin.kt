/*
 * Names four contexts: onboarding, checkout, home, or any other.
 */
package br.com.miretec.address.legacy.business

enum class AddressOrigin {
    ONBOARDING,
    CHECKOUT,
    HOME,
    OTHER
}
