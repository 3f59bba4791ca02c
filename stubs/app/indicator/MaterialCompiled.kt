// Stand-in for androidx.compose.material's TextKt and ScaffoldKt under the minified names the code calls (app.indicator.v1_2, b1_2), in their compiled form (explicit composer, changed and `$default` masks).
package app.indicator

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.DrawerDefaults
import androidx.compose.material.FabPosition
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import g0.callComposable

/** A packed colour (Color.value) given in a slot whose mask bit is clear; otherwise the default. */
private fun colorOr(value: Long, masked: Boolean, default: Color): Color =
    if (masked) default else Color(value.toULong())

/** A TextUnit given in a slot whose mask bit is clear; otherwise Unspecified. */
private fun textUnitOr(value: Any?, masked: Boolean): TextUnit =
    if (!masked && value is TextUnit) value else TextUnit.Unspecified

/** TextKt: `c(...)` is material `Text(text, ...)`; `default` bit n puts argument n back to its default. */
object v1_2 {
    @JvmStatic
    fun c(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: Any?,
        fontStyle: FontStyle?,
        fontWeight: FontWeight?,
        fontFamily: FontFamily?,
        letterSpacing: Any?,
        textDecoration: TextDecoration?,
        textAlign: TextAlign?,
        lineHeight: Any?,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
        @Suppress("UNUSED_PARAMETER") changed1: Int,
        default: Int
    ) {
        callComposable(composer) {
            Text(
                text = text,
                modifier = if (default and 2 != 0 || modifier == null) Modifier else modifier,
                color = colorOr(color, default and 4 != 0, Color.Unspecified),
                fontSize = textUnitOr(fontSize, default and 8 != 0),
                fontStyle = if (default and 16 != 0) null else fontStyle,
                fontWeight = if (default and 32 != 0) null else fontWeight,
                fontFamily = if (default and 64 != 0) null else fontFamily,
                letterSpacing = textUnitOr(letterSpacing, default and 128 != 0),
                textDecoration = if (default and 256 != 0) null else textDecoration,
                textAlign = if (default and 512 != 0) null else textAlign,
                lineHeight = textUnitOr(lineHeight, default and 1024 != 0),
                overflow = if (default and 2048 != 0) TextOverflow.Clip else when (overflow) {
                    2 -> TextOverflow.Ellipsis
                    3 -> TextOverflow.Visible
                    else -> TextOverflow.Clip
                },
                softWrap = if (default and 4096 != 0) true else softWrap,
                maxLines = if (default and 8192 != 0) Int.MAX_VALUE else maxLines,
                onTextLayout = if (default and 16384 != 0 || onTextLayout == null) ({}) else onTextLayout,
                style = if (default and 32768 != 0 || style == null) LocalTextStyle.current else style
            )
        }
    }
}

/** ScaffoldKt: `a(...)` is material `Scaffold(...)`; `default` bit n puts argument n back to its default. */
object b1_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        modifier: Modifier?,
        scaffoldState: ScaffoldState?,
        topBar: ((Composer, Int) -> Unit)?,
        bottomBar: ((Composer, Int) -> Unit)?,
        snackbarHost: ((SnackbarHostState, Composer, Int) -> Unit)?,
        floatingActionButton: ((Composer, Int) -> Unit)?,
        floatingActionButtonPosition: Int,
        isFloatingActionButtonDocked: Boolean,
        drawerContent: Any?,
        drawerGesturesEnabled: Boolean,
        drawerShape: Shape?,
        drawerElevation: Float,
        drawerBackgroundColor: Long,
        drawerContentColor: Long,
        drawerScrimColor: Long,
        backgroundColor: Long,
        contentColor: Long,
        content: (PaddingValues, Composer, Int) -> Unit,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
        @Suppress("UNUSED_PARAMETER") changed1: Int,
        default: Int
    ) {
        callComposable(composer) {
            val background = colorOr(backgroundColor, default and 0x8000 != 0, MaterialTheme.colors.background)
            val drawerBackground = colorOr(drawerBackgroundColor, default and 0x1000 != 0, MaterialTheme.colors.surface)
            Scaffold(
                modifier = if (default and 1 != 0 || modifier == null) Modifier else modifier,
                scaffoldState = if (default and 2 != 0 || scaffoldState == null) rememberScaffoldState() else scaffoldState,
                topBar = if (default and 4 != 0 || topBar == null) ({}) else topBar as @Composable () -> Unit,
                bottomBar = if (default and 8 != 0 || bottomBar == null) ({}) else bottomBar as @Composable () -> Unit,
                snackbarHost = if (default and 16 != 0 || snackbarHost == null) ({ SnackbarHost(it) }) else snackbarHost as @Composable (SnackbarHostState) -> Unit,
                floatingActionButton = if (default and 32 != 0 || floatingActionButton == null) ({}) else floatingActionButton as @Composable () -> Unit,
                floatingActionButtonPosition = if (default and 64 != 0) FabPosition.End else if (floatingActionButtonPosition == 0) FabPosition.Center else FabPosition.End,
                isFloatingActionButtonDocked = if (default and 128 != 0) false else isFloatingActionButtonDocked,
                drawerContent = if (default and 256 != 0 || drawerContent == null) null else drawerContent as @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit,
                drawerGesturesEnabled = if (default and 512 != 0) true else drawerGesturesEnabled,
                drawerShape = if (default and 1024 != 0 || drawerShape == null) MaterialTheme.shapes.large else drawerShape,
                drawerElevation = if (default and 2048 != 0) DrawerDefaults.Elevation else Dp(drawerElevation),
                drawerBackgroundColor = drawerBackground,
                drawerContentColor = colorOr(drawerContentColor, default and 0x2000 != 0, contentColorFor(drawerBackground)),
                drawerScrimColor = colorOr(drawerScrimColor, default and 0x4000 != 0, DrawerDefaults.scrimColor),
                backgroundColor = background,
                contentColor = colorOr(contentColor, default and 0x10000 != 0, contentColorFor(background)),
                content = content as @Composable (PaddingValues) -> Unit
            )
        }
    }
}
