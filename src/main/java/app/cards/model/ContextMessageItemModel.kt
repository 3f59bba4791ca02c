/*
 * Holds an optional background color, content description and text for a context message. Only
 * color and text have getters; contentDescription is private yet still counts in equals, hashCode
 * and toString.
 */
package app.cards.model

class ContextMessageItemModel(
    private val backgroundColor: String?,
    private val contentDescription: String?,
    private val text: String?
) {
    fun getBackgroundColor() = backgroundColor
    fun getText() = text

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContextMessageItemModel) return false

        if (backgroundColor != other.backgroundColor) return false
        if (contentDescription != other.contentDescription) return false
        if (text != other.text) return false

        return true
    }

    /**
     * With all three fields null, every step is 31 * 0 + 0, so the hash is 0.
     */
    override fun hashCode(): Int {
        var result = backgroundColor?.hashCode() ?: 0
        result = 31 * result + (contentDescription?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ContextMessageItemModel(backgroundColor=$backgroundColor, contentDescription=$contentDescription, text=$text)"
    }
}
