/*
 * Event-side counterpart of ChatType, converted one-to-one from it.
 */
package br.com.miretec.chat.domain.model

enum class ChatTypeEvent {
    IFOOD, DRIVER, MERCHANT, AUTOMATION;

    companion object {
        fun fromType(type: ChatType): ChatTypeEvent {
            // Exhaustive when without else: a new ChatType fails compilation until mapped here.
            // Only SUPPORT changes name.
            return when (type) {
                ChatType.SUPPORT -> IFOOD
                ChatType.DRIVER -> DRIVER
                ChatType.MERCHANT -> MERCHANT
                ChatType.AUTOMATION -> AUTOMATION
            }
        }
    }
}
