/*
 * Names the two handshake access points, each with the string it reports as an event name.
 */
package handshake.navigation

enum class HandshakeAccessPoint(
    val eventName: String
) {
    AUTOMATIC_MESSAGE(eventName = "automatic_message"),
    CLICK_HOW_IT_WORKS_BUTTON(eventName = "click_how_it_works_button")
}
