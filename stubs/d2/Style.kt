// Stand-in for androidx.compose.ui.text.style.TextAlign under the name the code imports (d2.TextAlign).
package d2

/** androidx.compose.ui.text.style.TextAlign. */
typealias TextAlign = androidx.compose.ui.text.style.TextAlign

/** TextAlign under its minified name: `f_2.b.a()` is TextAlign.Center, `f_2.g(align)` the boxed value. */
object f_2 {
    object b {
        @JvmStatic
        fun a(): TextAlign = TextAlign.Center
    }

    @JvmStatic
    fun g(align: TextAlign): TextAlign = align
}
