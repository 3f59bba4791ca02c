/*
 * Shows a countdown as a text label and, near the end, a small circular progress pie, with the
 * remaining time recomputed about once per second. CountDownProgressTimer converts and clamps the
 * target time, then keeps the remaining milliseconds in remembered state. A LaunchedEffect keyed
 * on that state waits a second and writes a new value, which triggers recomposition and relaunches
 * the effect. On each composition, CountDownCalculator.countDown supplies the time parts and a
 * progress fraction. buildTimeText turns the parts into a localized string, and drawProgressBar
 * stacks two circles under an indicator in the background color, with the inner color chosen by
 * pickColor.
 */
package countdown2

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import countdown1.R

import countdown3.CountDownCalculator
import countdown3.TimeLeft

import app.theme.AppTextStyles
import app.vector.AppColors
import designsystem.AppSpacing

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.delay

/**
 * countDownMillis is read in remainingTimeUnit, while durationMillis is always milliseconds and
 * sets the window in which the progress bar may appear.
 */
@Composable
fun CountDownProgressTimer(
    modifier: Modifier = Modifier,
    colors: CountDownProgressColors = CountDownProgressColorsFactory.createColors(),
    showDays: Boolean = false,
    textStyle: TextStyle = AppTextStyles.headlineSmall.copy(
        color = AppColors.onSurface,
    ),
    remainingTimeUnit: TimeUnit = TimeUnit.MILLISECONDS,
    durationMillis: Long = CountDownTimeout.durationMillis,
    countDownMillis: Long
) {
    val countdownCalculator = rememberUpdatedState(CountDownCalculator)
    // The target is converted with remainingTimeUnit, so callers passing seconds get the same
    // millisecond math; the duration is already in milliseconds.
    val countDownMillisState = rememberUpdatedState(
        countdownCalculator.value.clampExpiration(
            remainingTimeUnit.toMillis(countDownMillis),
        ),
    )
    // Holding the duration in updated state lets the ticking code and the calculator read the
    // newest duration without restarting the effect.
    val durationMillsState = rememberUpdatedState(durationMillis)
    // remember has no key, so the initial remaining time is computed only on first composition; a
    // new countDownMillis takes effect at the next tick, when the effect reads
    // countDownMillisState.
    val currentMillisState = rememberMutableLong(
        initialValue = countdownCalculator.value.getRemainingMillis(countDownMillisState.value),
    )
    // Each tick changes the key, which restarts the effect for the next second.
    LaunchedEffect(currentMillisState.value) {
        // When no time remains, the effect writes nothing, so the key stays the same and ticking
        // stops; it also stops whenever a tick produces the same value as before.
        if (countdownCalculator.value.hasTimeRemaining(currentMillisState.value)) {
            delay(1000)
            currentMillisState.value =
                countdownCalculator.value.getRemainingMillis(countDownMillisState.value)
        }
    }
    val countdownResult = countdownCalculator.value.countDown(
        expirationTime = countDownMillisState.value,
        remainingTime = currentMillisState.value,
        progressTime = durationMillsState.value,
    )
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        drawLabel(
            text = buildTimeText(
                showDays = showDays,
                timeLeft = countdownResult.timeLeft,
            ),
            style = textStyle,
        )
        // The bar needs both conditions: time must remain, and the remaining time must be below
        // the progress window the calculator derives from the duration.
        if (countdownCalculator.value.hasTimeRemaining(currentMillisState.value)) {
            if (countdownCalculator.value.isBelowProgressMinutes(
                    remainingTime = currentMillisState.value,
                    progressTime = durationMillsState.value,
                )
            ) {
                drawProgressBar(
                    colors = colors,
                    progress = countdownResult.progress
                )
            }
        }
    }
}

@Composable
private fun drawLabel(
    text: String,
    style: TextStyle,
) {
    Text(
        modifier = Modifier.padding(end = AppSpacing.small),
        text = text,
        style = style,
    )
}

@Composable
private fun drawProgressBar(
    colors: CountDownProgressColors,
    progress: Float,
) {
    val size = ProgressSizes.progressSize
    // A stroke half the diameter makes the indicator's arc reach from the center to the edge, so
    // it draws a filled pie slice rather than a thin ring.
    val strokeWidth = size / 2
    val indicatorProgress =
        animateFloatAsState(
            targetValue = progress,
            animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec,
        )
    // The color comes from the raw progress, not the animated value, so it switches at once while
    // the slice is still animating.
    val progressColor = pickColor(
        colors = colors,
        progress = progress,
    )
    // Filled circle in the progress color, covered by an indicator in the background color.
    Box(
        modifier = Modifier.size(size = size),
        contentAlignment = Alignment.Center,
    ) {
        drawIcon(
            modifier = Modifier.fillMaxSize(),
            color = colors.backgroundColor,
        )
        drawIcon(
            modifier = Modifier
                .fillMaxSize()
                .padding(AppSpacing.extraSmall),
            color = progressColor,
        )
        CircularProgressIndicator(
            modifier = Modifier
                .fillMaxSize()
                .padding(1.dp),
            progress = indicatorProgress.value,
            color = colors.backgroundColor,
            strokeWidth = strokeWidth,
        )
    }
}

@Composable
private fun buildTimeText(
    showDays: Boolean,
    timeLeft: TimeLeft,
): String {
    // With showDays, any count of one day or more shows date and time, so the plural day text
    // below is reached only when showDays is false.
    return if (showDays && timeLeft.days >= 1) {
        stringResource(
            id = R.string.countdown_date_time,
            timeLeft.shortDate,
            timeLeft.shortTime,
        )
    } else {
        // For example, days = 9 gives the date alone, and days = 3 gives the plural day string
        // with 3 as its argument.
        if (timeLeft.days > 7) {
            stringResource(
                id = R.string.countdown_date,
                timeLeft.shortDate,
            )
        } else {
            if (timeLeft.days in 1..7) {
                getQuantityText(
                    R.plurals.countdown_days,
                    timeLeft.days,
                    arrayOf(timeLeft.days),
                )
            } else {
                // Below one day: 2 h 15 m gives hours and minutes, 2 h 0 m gives hours only, and 0
                // h 5 m 30 s gives minutes and seconds.
                if (timeLeft.hours > 0 && timeLeft.minutes > 0) {
                    stringResource(
                        id = R.string.countdown_hours_minutes,
                        timeLeft.hours,
                        timeLeft.minutes,
                    )
                } else if (timeLeft.hours > 0) {
                    stringResource(
                        id = R.string.countdown_hours,
                        timeLeft.hours,
                    )
                } else if (timeLeft.minutes > 0) {
                    stringResource(
                        id = R.string.countdown_minutes_seconds,
                        timeLeft.minutes,
                        timeLeft.seconds,
                    )
                } else if (timeLeft.seconds > 0) {
                    stringResource(
                        id = R.string.countdown_seconds,
                        timeLeft.seconds,
                    )
                } else {
                    // This branch is reached when every part is zero or less.
                    stringResource(R.string.countdown_finished)
                }
            }
        }
    }
}

@Composable
private fun getQuantityText(id: Int, quantity: Int, args: Array<Any>): String {
    val context = LocalContext.current
    // The quantity picks the plural form, and the spread args fill the format placeholders, so the
    // day count is passed twice.
    return context.resources.getQuantityString(id, quantity, *args)
}

private fun pickColor(
    colors: CountDownProgressColors,
    progress: Float,
): Color {
    // For example, 0.3 keeps the default color, while 0.5 and above switch to the close-time
    // color.
    return if (progress < 0.5f) colors.progressDefaultColor else colors.progressCloseTimeColor
}

@Composable
private fun drawIcon(
    modifier: Modifier,
    color: Color,
) {
    // drawCircle with no radius or center fills the largest circle that fits the canvas, centered.
    Canvas(
        modifier = modifier,
        onDraw = {
            drawCircle(
                color = color,
            )
        },
    )
}

/**
 * Without a key, recomposition ignores any later initialValue; the state keeps whatever was last
 * written to it.
 */
@Composable
private fun rememberMutableLong(
    initialValue: Long,
) = remember { mutableStateOf(initialValue) }
