/*
 * Closed set of card failure kinds: an unknown error or no network.
 */
package app.card.core

sealed class CardError {
    object UnknownError : CardError()
    object NetworkUnavailable : CardError()
}
