// Stand-in for androidx.compose.ui.Modifier and Alignment under the names the code imports (package s0).
package s0

/** androidx.compose.ui.Modifier. */
typealias Modifier = androidx.compose.ui.Modifier

/** androidx.compose.ui.Alignment. */
typealias Alignment = androidx.compose.ui.Alignment

/** androidx.compose.ui.Modifier (minified name). */
typealias g_2 = androidx.compose.ui.Modifier

/** androidx.compose.ui.Alignment (minified name). */
typealias a_2 = androidx.compose.ui.Alignment

/** `Modifier` (the empty modifier, Modifier.Companion) under its minified name: `g_2.H1`. */
val androidx.compose.ui.Modifier.Companion.H1: androidx.compose.ui.Modifier get() = this
