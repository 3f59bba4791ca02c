/*
 * Sealed chat events: open from Fab, open from Cta carrying a ChangeLevel, or initialize by order
 * UUID.
 */
package app.chat

import app.cart.model.ChangeLevel

sealed class ChatEvent {

    data class OpenChatFromFab(
        val chatInfo: ChatInfo
    ) : ChatEvent()

    data class Initialize(
        val orderUuid: String
    ) : ChatEvent()

    data class OpenChatFromCta(
        val chatInfo: ChatInfo,
        val changeLevelType: ChangeLevel
    ) : ChatEvent()
}
