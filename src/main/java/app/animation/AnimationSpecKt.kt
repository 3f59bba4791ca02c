/*
 * Supplies the timing and the default content transform used by AnimatedContentTransition, with
 * one 200 ms tween shared by both directions.
 */
package app.animation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.with
import androidx.compose.runtime.Composable

/**
 * A new tween with default easing is built on each call.
 */
private fun createTweenSpec(): FiniteAnimationSpec<Float> = tween(
    durationMillis = 200
)

fun fadeSpec(): FiniteAnimationSpec<Float> = createTweenSpec()

/**
 * Transição padrão de entrada e saída (escala).
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun rememberFadeTransform(): AnimatedContentTransitionScope<Boolean>.() -> ContentTransform = {
    scaleIn(fadeSpec(), initialScale = 0f) with scaleOut(fadeSpec(), targetScale = 0f)
}
