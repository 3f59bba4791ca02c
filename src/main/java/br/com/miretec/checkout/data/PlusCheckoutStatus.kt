/*
 * Enumerates four checkout subscription states, from ACTIVE to NOT_SUBSCRIBED.
 */
package br.com.miretec.checkout.data

enum class PlusCheckoutStatus {
    ACTIVE,

    DISABLE,

    UNAVAILABLE,

    NOT_SUBSCRIBED
}
