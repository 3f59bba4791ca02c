/*
 * Message template kinds, each paired with the string used to look it up.
 */
package br.com.miretec.chat.domain.model

enum class ChatMessageTemplateType(val value: String) {
    ITEM_SUMMARY("itemSummary"),
    IMAGE("image"),
    BUTTON_LIST("buttonList"),
    PLAIN("plain");

    companion object {
        fun fromString(templateType: String?): ChatMessageTemplateType? {
            // The match is case-sensitive, so "Image" or null yields null.
            return values().find { it.value.equals(templateType, ignoreCase = false) }
        }
    }
}
