package animation

import android.view.View

/**
 * Moves the view up along the vertical axis, from [initialPosition] (its current y by default) to
 * [finalPosition], both in y coordinates, then runs [onAnimationFinished].
 */
fun View.animateTranslationUp(
    initialPosition: Float = y,
    finalPosition: Float,
    onAnimationFinished: () -> Unit = {}
) = animateY(initialPosition, finalPosition, onAnimationFinished)

/**
 * Moves the view down along the vertical axis, from [initialPosition] (its current y by default)
 * to [finalPosition], both in y coordinates, then runs [onAnimationFinished].
 */
fun View.animateTranslationDown(
    initialPosition: Float = y,
    finalPosition: Float,
    onAnimationFinished: () -> Unit = {}
) = animateY(initialPosition, finalPosition, onAnimationFinished)

private fun View.animateY(initialPosition: Float, finalPosition: Float, onAnimationFinished: () -> Unit) {
    // Cancels a running move first, so a new one always starts from initialPosition.
    animate().cancel()
    y = initialPosition
    animate()
        .y(finalPosition)
        .withEndAction { onAnimationFinished() }
        .start()
}
