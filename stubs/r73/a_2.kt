// Stand-in for kotlin.text.CharsKt under the minified name the code imports.
package r73

/**
 * The Char functions of kotlin.text (CharsKt) that the code calls as statics of a_2.
 */
object a_2 {
    /** `Char.isWhitespace()`. */
    @JvmStatic
    fun c(char: Char): Boolean = char.isWhitespace()
}
