// Stand-in for kotlin.text.Regex under the minified name the code imports.
package r73

/**
 * kotlin.text.Regex under its minified name. Regex is final, so this holds one and hands each
 * call on to it. Like Regex, the constructor throws PatternSyntaxException for a bad pattern.
 */
class j_2(pattern: String) {
    /** The kotlin.text.Regex this stands for. */
    val regex: Regex = Regex(pattern)

    /** `Regex.containsMatchIn(input)`: true when the pattern matches somewhere in the input. */
    fun g(input: CharSequence): Boolean = regex.containsMatchIn(input)

    override fun toString(): String = regex.toString()
}
