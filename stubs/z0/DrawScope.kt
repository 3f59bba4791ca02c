// Stand-in for androidx.compose.ui.graphics.drawscope (DrawScope, Fill) under the names the code imports (package z0).
package z0

/** androidx.compose.ui.graphics.drawscope.DrawScope. */
typealias DrawScope = androidx.compose.ui.graphics.drawscope.DrawScope

/** androidx.compose.ui.graphics.drawscope.Fill. */
typealias Fill = androidx.compose.ui.graphics.drawscope.Fill
