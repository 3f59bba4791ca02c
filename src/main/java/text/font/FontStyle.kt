package text.font

/**
 * Defines different styles of fonts, such as italic.
 */
@JvmInline
public value class FontStyle private constructor(private val rawValue: Int) {

    companion object {
        /**
         * Use the upright glyphs.
         */
        public val Normal: FontStyle = FontStyle(0)

        /**
         * Use glyphs designed for slanted text.
         */
        public val Italic: FontStyle = FontStyle(1)
    }

    /**
     * The private constructor limits values to Normal and Italic, so "Invalid" appears only for
     * any other raw value.
     */
    override fun toString(): String {
        return when (rawValue) {
            Normal.rawValue -> "Normal"
            Italic.rawValue -> "Italic"
            else -> "Invalid"
        }
    }
}
