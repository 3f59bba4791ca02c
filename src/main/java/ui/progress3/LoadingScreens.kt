package ui.progress3

import b0.CircleShape
import designsystem.ThemeColors
import g0.Composable
import g2.Dp
import g2.dp
import foundation.indication.Canvas
import foundation.indication.clickable
import s0.Alignment
import s0.Modifier
import u0.clip
import v.Box
import v.size
import v.wrapContentSize
import x0.Color
import z0.Fill

/**
 * The circle clip is applied before clickable, so the click area and its indication follow the
 * circular shape.
 */
@Composable
fun LoadingBox(
    showSizes: Boolean = false,
    onClick: (() -> Unit)? = null
) {
    Box(
        modifier = withClickable(
            modifier = Modifier
                .clip(CircleShape),
            onClick = onClick
        )
    ) {
        if (showSizes) {
            previewSizes()
        } else {
            previewDefault()
        }
    }
}

@Composable
fun dotCanvas(
    modifier: Modifier = Modifier,
    size: Dp = 24.dp,
    backgroundColor: Color = Color.c()
) {
    Canvas(
        modifier = modifier
            .wrapContentSize(Alignment.Center)
            .size(size)
    ) {
        // Filled circle whose diameter equals the requested size
        drawCircle(backgroundColor, radius = size.toPx() / 2, style = Fill)
    }
}

@Composable
fun previewSizes() {
    // Both dots are centred in one Box. The 12dp dot is declared later, so it draws on top of the
    // 24dp one and leaves a visible 6dp ring.
    Box(
        contentAlignment = Alignment.Center
    ) {
        dotCanvas(size = 24.dp, backgroundColor = ThemeColors.EmphasisLight)

        dotCanvas(size = 12.dp, backgroundColor = ThemeColors.EmphasisMain)
    }
}

@Composable
fun previewDefault() {
    dotCanvas(size = 24.dp, backgroundColor = ThemeColors.TextAction)
}

/**
 * With no handler the modifier is returned unchanged, so the box gets no click handling at all.
 */
private fun withClickable(modifier: Modifier, onClick: (() -> Unit)?): Modifier =
    if (onClick != null) modifier.clickable { onClick() } else modifier
