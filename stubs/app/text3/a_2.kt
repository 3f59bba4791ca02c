// Stand-in for Apache Commons Text's WordUtils under the minified name the code imports.
package app.text3

import org.apache.commons.text.WordUtils

/**
 * The WordUtils functions that the code calls as statics of a_2.
 */
object a_2 {
    /**
     * WordUtils.capitalizeFully: each word starts upper case and the rest of it is lower case;
     * the given characters separate words.
     */
    @JvmStatic
    fun b(str: String, vararg delimiters: Char): String = WordUtils.capitalizeFully(str, *delimiters)
}
