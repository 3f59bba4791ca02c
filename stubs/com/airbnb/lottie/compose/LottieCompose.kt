// Stand-in for com.airbnb.android:lottie-compose (not served): the few entry points the referral screens call, on top of the served lottie core.
package com.airbnb.lottie.compose

import androidx.annotation.RawRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.withFrameNanos
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieListener

/** Where a composition is loaded from. */
sealed interface LottieCompositionSpec {
    /** A composition stored as a raw resource. */
    data class RawRes(@androidx.annotation.RawRes val resId: Int) : LottieCompositionSpec
}

object LottieConstants {
    /** Pass as iterations to repeat the animation for as long as it is shown. */
    const val IterateForever: Int = Int.MAX_VALUE
}

/**
 * Loads the composition of spec; the state holds null until the resource is parsed (and stays null
 * when it fails to load).
 */
@Composable
fun rememberLottieComposition(spec: LottieCompositionSpec): State<LottieComposition?> {
    val context = LocalContext.current
    val result = remember(spec) { mutableStateOf<LottieComposition?>(null) }
    DisposableEffect(spec) {
        val task = when (spec) {
            is LottieCompositionSpec.RawRes -> LottieCompositionFactory.fromRawRes(context, spec.resId)
        }
        val success = LottieListener<LottieComposition> { result.value = it }
        val failure = LottieListener<Throwable> { result.value = null }
        task.addListener(success)
        task.addFailureListener(failure)
        onDispose {
            task.removeListener(success)
            task.removeFailureListener(failure)
        }
    }
    return result
}

/**
 * Progress (0..1) of composition, played from the start at normal speed, iterations times (or
 * forever with LottieConstants.IterateForever); stays 0 while composition is null.
 */
@Composable
fun animateLottieCompositionAsState(
    composition: LottieComposition?,
    iterations: Int = 1
): State<Float> {
    val progress = remember { mutableFloatStateOf(0f) }
    LaunchedEffect(composition, iterations) {
        val duration = composition?.duration ?: return@LaunchedEffect
        if (duration <= 0f) return@LaunchedEffect
        var iteration = 0
        var start = -1L
        while (iteration < iterations) {
            val now = withFrameNanos { it }
            if (start < 0) start = now
            val elapsedMs = (now - start) / 1_000_000f
            if (elapsedMs >= duration) {
                iteration++
                start = now
                progress.floatValue = if (iteration < iterations) 0f else 1f
            } else {
                progress.floatValue = elapsedMs / duration
            }
        }
    }
    return progress
}

/** Draws composition at progress (0..1) in a LottieAnimationView; draws nothing while it is null. */
@Composable
fun LottieAnimation(
    composition: LottieComposition?,
    progress: Float,
    modifier: Modifier = Modifier
) {
    AndroidView(
        factory = { LottieAnimationView(it) },
        modifier = modifier,
        update = { view ->
            if (composition != null) {
                if (view.composition !== composition) view.setComposition(composition)
                view.progress = progress
            }
        }
    )
}
