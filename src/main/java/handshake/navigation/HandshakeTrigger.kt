/*
 * Names the two ways a contactless handshake dialog is triggered: an automatic message or a button
 * click.
 */
package handshake.navigation

enum class HandshakeTrigger {
    AUTOMATIC_MESSAGE,
    BUTTON_CLICK
}
