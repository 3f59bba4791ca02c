// Stand-in for androidx.compose.ui.res (painterResource, stringResource) under the names the code imports (package p1).
package p1

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

/** `painterResource(id)`. */
@Composable
fun painterResource(@DrawableRes id: Int): Painter = androidx.compose.ui.res.painterResource(id)

/** `stringResource(id)`. */
@Composable
fun stringResource(@StringRes id: Int): String = androidx.compose.ui.res.stringResource(id)
