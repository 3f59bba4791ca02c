package ui.spacer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp
import g0.callComposable
import ui.layout.spacer.defaultSpacing

/**
 * VerticalSpacer as compiled callers call it, with their composer; default bit 1 puts spacing back
 * to defaultSpacing.
 */
fun verticalSpacer(spacing: Float, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, default: Int) {
    callComposable(composer) {
        VerticalSpacer(if (default and 1 != 0) defaultSpacing else spacing)
    }
}

/** VerticalSpacer for a gap given in Dp. */
@Composable
fun VerticalSpacer(spacing: Dp) {
    VerticalSpacer(spacing.value)
}
