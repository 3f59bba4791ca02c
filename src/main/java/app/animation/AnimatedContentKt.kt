/*
 * Wraps a progress indicator in an animated swap. When the Boolean target state changes,
 * AnimatedContent runs the given transition between an indicator for the old value and one for the
 * new value. The flag and styling pass straight through. By default, the transition is the
 * scale-in and scale-out transform over 200 ms.
 */
package app.animation

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ui.progress3.ProgressIndicator
import ui.theme.AppColors

@OptIn(ExperimentalAnimationApi::class)
@Composable
fun AnimatedContentTransition(
    targetState: Boolean,
        modifier: Modifier = Modifier,
        strokeWidth: Dp = 24.dp,
    color: Color = AppColors.BackgroundGrey800,
    bgColor: Color = AppColors.BackgroundGrey100,
        transitionSpec: AnimatedContentTransitionScope<Boolean>.() -> ContentTransform = rememberFadeTransform(),
) {
    // The lambda's isVisible is the state of the content being drawn. During a transition, the
    // outgoing copy still receives the old value, so each copy renders its own flag rather than
    // targetState.
    AnimatedContent(
        targetState = targetState,
        transitionSpec = transitionSpec
    ) { isVisible ->
        ProgressIndicator(
            isVisible = isVisible,
            modifier = modifier,
            strokeWidth = strokeWidth,
            color = color,
            bgColor = bgColor
        )
    }
}
