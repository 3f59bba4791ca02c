/*
 * Draws three circles in a row whose opacity rises and falls one after another as a looping
 * loading cue. One remembered infinite transition drives three alpha animations from the local
 * dotAlpha helper. The three animations are identical except for their start delay, and the local
 * Dot composable paints each circle at the alpha it receives.
 */
package app.dialog

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import designsystem.AppColors

@Composable
fun LoadingDots(
    color: Color = AppColors.primary(),
) {
    val dotSize = 8.dp
    // Sharing one transition keeps the three animations on the same clock, so their offsets never
    // drift apart.
    val transition = rememberInfiniteTransition()

    // Each dot pulses from its base alpha up to fully opaque and back, offset by its delay
    @Composable
    fun dotAlpha(from: Float, duration: Int, delay: Int): State<Float> {
        return transition.animateFloat(
            initialValue = from,
            targetValue = from,
            animationSpec = infiniteRepeatable(
                animation = keyframes {
                    // Four steps per cycle fit the stagger: with duration 300 the cycle is 1200
                    // ms, and the dot delayed 600 peaks at 900 and is back at its base alpha
                    // exactly at 1200.
                    durationMillis = duration * 4
                    from at delay with LinearEasing
                    1.0f at delay + duration with LinearEasing
                    from at delay + duration * 2
                }
            )
        )
    }

    val dot1Alpha by dotAlpha(.3f, 300, 0)
    val dot2Alpha by dotAlpha(.3f, 300, 300)
    val dot3Alpha by dotAlpha(.3f, 300, 600)

    @Composable
    fun Dot(
        size: Dp,
        color: Color,
        alpha: Float
    ) {
        // Alpha comes before background in the chain so the painted circle itself fades; in the
        // other order the color would stay opaque.
        Spacer(
            modifier = Modifier
                .size(size)
                .alpha(alpha)
                .background(color, CircleShape)
        )
    }

    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Dot(
            size = dotSize,
            color = color,
            alpha = dot1Alpha
        )
        Spacer(Modifier.width(4.dp))
        Dot(
            size = dotSize,
            color = color,
            alpha = dot2Alpha
        )
        Spacer(Modifier.width(4.dp))
        Dot(
            size = dotSize,
            color = color,
            alpha = dot3Alpha
        )
    }
}
