// Stand-in for kotlin.text's String extension functions under the minified names the code imports (r73.U, r73.w1).
package r73

/** `String?.equals(other, ignoreCase)` (see n_2.A). */
fun String?.U(other: String?, ignoreCase: Boolean = false): Boolean = this.equals(other, ignoreCase)

/** `String.takeLast(n)` (see n_2.w1). */
fun String.w1(n: Int): String = this.takeLast(n)
