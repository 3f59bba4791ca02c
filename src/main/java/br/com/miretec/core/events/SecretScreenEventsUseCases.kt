/*
 * Declares a single event, reported when the secret screen is viewed.
 */
package br.com.miretec.core.events

interface SecretScreenEventsUseCases {
    fun viewScreen()
}
