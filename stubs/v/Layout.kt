// Stand-in for androidx.compose.foundation.layout (wrapContentHeight, wrapContentSize and fillMaxWidth modifiers) under the names the code imports (package v).
package v

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.wrapContentSize as layoutWrapContentSize

/** `Modifier.wrapContentHeight()` under its minified name. */
fun Modifier.A(): Modifier = wrapContentHeight()

/** `Modifier.wrapContentSize()` under its minified name. */
fun Modifier.C(): Modifier = layoutWrapContentSize()

/** `Modifier.fillMaxWidth()` under its minified name. */
fun Modifier.n(): Modifier = fillMaxWidth()
