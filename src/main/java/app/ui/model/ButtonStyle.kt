/*
 * fromName matches a style name ignoring case and returns PRIMARY for any string that matches
 * nothing.
 */
package app.ui.model

enum class ButtonStyle {
    PRIMARY,
    TERTIARY;

    companion object {
        fun fromName(action: String): ButtonStyle {
            return values()
                .firstOrNull { it.name.equals(action, ignoreCase = true) }
                ?: PRIMARY
        }
    }
}
