/*
 * Turns each ChatType into its matching customer request type, one for one.
 */
package br.com.miretec.chat.domain.model

enum class ChatRequestType {
    CUSTOMER_SUPPORT,
    CUSTOMER_DRIVER,
    CUSTOMER_MERCHANT,
    CUSTOMER_AUTOMATION;

    companion object {
        /**
         * The when has no else branch, so a new ChatType entry stops compilation until it gets a
         * branch here.
         */
        fun fromChatType(chatType: ChatType): ChatRequestType {
            return when (chatType) {
                ChatType.SUPPORT -> CUSTOMER_SUPPORT
                ChatType.DRIVER -> CUSTOMER_DRIVER
                ChatType.MERCHANT -> CUSTOMER_MERCHANT
                ChatType.AUTOMATION -> CUSTOMER_AUTOMATION
            }
        }
    }
}
