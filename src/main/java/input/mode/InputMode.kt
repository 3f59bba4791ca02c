/*
 * Wraps an Int input-mode code in a value type whose equality and hash depend only on that code;
 * the companion holds the known codes 1 for touch and 2 for keyboard and the naming that toString
 * uses.
 */
package input.mode

class InputMode private constructor(private val rawValue: Int) {
    val value: Int get() = rawValue

    companion object InputModeCompanion {
        /**
         * Accepts any Int without checking, so of(3) builds a mode whose toString is Error.
         */
        fun of(value: Int) = InputMode(fromValue(value))

        private fun fromValue(value: Int): Int = value

        /**
         * A plain Int, so getTouch returns 1 rather than an InputMode.
         */
        private val TOUCH = fromValue(1)

        /**
         * Input mode (1) for touch input.
         */
        fun getTouch() = TOUCH

        private val KEYBOARD = fromValue(2)

        /**
         * Input mode (2) for keyboard input.
         */
        fun getKeyboard() = KEYBOARD

        internal fun matches(inputMode: Int, other: Any?): Boolean {
            if (other !is InputMode) return false
            return inputMode == other.value
        }

        internal fun isSameMode(one: Int, other: Int) = one == other

        internal fun hashValue(inputMode: Int) = inputMode

        internal fun describeMode(value: Int): String =
            if (isSameMode(value, TOUCH)) {
                "Touch"
            } else if (isSameMode(value, KEYBOARD)) {
                "Keyboard"
            } else {
                "Error"
            }
    }

    override fun equals(other: Any?): Boolean {
        return matches(rawValue, other)
    }

    override fun hashCode(): Int {
        return hashValue(rawValue)
    }

    override fun toString(): String {
        return describeMode(rawValue)
    }
}
