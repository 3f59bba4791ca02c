// Stand-in for kotlin.text.StringsKt under the minified name the code imports.
package r73

/**
 * The string functions of kotlin.text (StringsKt) that the code calls as statics of n_2, under
 * their minified names. Each hands on to the kotlin.text function named in its comment.
 */
object n_2 {
    /** `String?.equals(other, ignoreCase)`. */
    @JvmStatic
    fun A(self: String?, other: String?, ignoreCase: Boolean): Boolean =
        self.equals(other, ignoreCase)

    /** `String.substringBeforeLast(delimiter)`: the whole string when the delimiter is absent. */
    @JvmStatic
    fun B0(self: String, delimiter: String): String = self.substringBeforeLast(delimiter)

    /** `CharSequence.isBlank()`. */
    @JvmStatic
    fun D(self: CharSequence): Boolean = self.isBlank()

    /** `CharSequence.trim()`. */
    @JvmStatic
    fun s1(self: CharSequence): CharSequence = self.trim()

    /** `String.substring(range)`. */
    @JvmStatic
    fun U0(self: String, range: IntRange): String = self.substring(range)

    /** `String.take(n)`: throws IllegalArgumentException for a negative n. */
    @JvmStatic
    fun v1(self: String, n: Int): String = self.take(n)

    /** `String.takeLast(n)`: throws IllegalArgumentException for a negative n. */
    @JvmStatic
    fun w1(self: String, n: Int): String = self.takeLast(n)
}
