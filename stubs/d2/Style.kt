// Stand-in for androidx.compose.ui.text.style.TextAlign under the name the code imports (d2.TextAlign).
package d2

/** androidx.compose.ui.text.style.TextAlign. */
typealias TextAlign = androidx.compose.ui.text.style.TextAlign
