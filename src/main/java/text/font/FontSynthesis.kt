package text.font

/**
 * Options for how the system might enhance a font.
 */
@JvmInline
public value class FontSynthesis private constructor(private val rawValue: Int) {

    /**
     * These are distinct codes, not bit flags: All is 1, not Weight combined with Style. The
     * include checks compare whole values, so None passes neither.
     */
    companion object {
        /**
         * Use only the family provided fonts. Do not attempt to synthesize the missing weight or
         * style.
         */
        public val None: FontSynthesis = FontSynthesis(0)

        /**
         * Use all synthesis options, such as using a different weight and faking the style.
         */
        public val All: FontSynthesis = FontSynthesis(1)

        /**
         * Use only synthesizing the weight, such as using a different weight.
         */
        public val Weight: FontSynthesis = FontSynthesis(2)

        /**
         * Use only synthesizing the style, such as faking italic glyphs.
         */
        public val Style: FontSynthesis = FontSynthesis(3)
    }

    // True when style synthesis is allowed
    internal fun includesStyle(): Boolean = this == All || this == Style

    // True when weight synthesis is allowed
    internal fun includesWeight(): Boolean = this == All || this == Weight

    /**
     * Only the four codes above can be built, since the constructor is private.
     */
    override fun toString(): String {
        return when (rawValue) {
            None.rawValue -> "None"
            All.rawValue -> "All"
            Weight.rawValue -> "Weight"
            Style.rawValue -> "Style"
            else -> "Invalid"
        }
    }
}
