/*
 * Closed set of button styles.
 */
package br.com.miretec.chat.domain.model.message.button

enum class ButtonMessageStyle {
    PRIMARY,
    SECONDARY,
    LINK;

    companion object {
        /**
         * Compares with the constant name ignoring case, so "link" gives LINK; anything else gives
         * null.
         */
        fun fromString(style: String) = values()
            .firstOrNull { it.name.equals(style, true) }
    }
}
