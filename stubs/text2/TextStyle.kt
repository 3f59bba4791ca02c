// Stand-in for androidx.compose.ui.text.TextStyle under the minified name the code imports (text2.e0_2).
package text2

/** androidx.compose.ui.text.TextStyle (minified name). */
typealias e0_2 = androidx.compose.ui.text.TextStyle
