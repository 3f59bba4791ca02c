package app.splash.animation

import android.animation.ValueAnimator
import app.splash.animation.SplashAnimationType.SplashAnimationError
import tracing.TraceReporter

/**
 * A failure is registered with a unique failure title
 * @param exception the caught exception
 */
fun TraceReporter<SplashAnimationType, SplashAnimationError>.withException(exception: Exception): TraceReporter<SplashAnimationType, SplashAnimationError> {
    // Records a warning, not a failure, so the trace stays open. The exception's class name is
    // used as the failure title.
    return registerWarning(
        SplashAnimationError.LottieError,
        exception.javaClass.name,
        "Exception: ${exception.javaClass.name}" +
            "Message: ${exception.message}"
    )
}

/**
 * A failure is registered with a unique failure title
 * @param animator the current instance of the animator
 */
fun TraceReporter<SplashAnimationType, SplashAnimationError>.withAnimatorState(animator: ValueAnimator): TraceReporter<SplashAnimationType, SplashAnimationError> {
    // The failure title is always "NullPointerException", whatever the animator's state.
    return registerWarning(
        SplashAnimationError.NullAnimatedValueError,
        NullPointerException::class.simpleName,
        StringBuilder().apply {
            append("animatorInstance=${animator::class.simpleName}, ")
            append("animatedFraction=${animator.animatedFraction}; ")
            append("isStarted=${animator.isStarted}; ")
            // Animator values can be null. In that case "values=null" is written so the field
            // never disappears from the message.
            animator.values?.let { values ->
                append("values=[${values.joinToString()}]")
            } ?: append("values=null")
        }.toString()
    )
}

/**
 * A failure is registered for an [SplashAnimationError.AnimationParsingFailedError]
 * and the [TraceReporter] is finished.
 * @param exception the exception that caused the failure
 * @param isCustomizationNull whether the customization for the splash screen is null or not
 */
fun TraceReporter<SplashAnimationType, SplashAnimationError>.logFailureAndFinish(
    exception: Throwable,
    isCustomizationNull: Boolean
) {
    // Unlike the warnings above, this call records a failure.
    registerFailure(
        traceErrorCode = SplashAnimationError.AnimationParsingFailedError,
        errorDomain = exception::class.simpleName,
        errorDebugDescription = "errorMessage=${exception.message}; " +
            "wasSplashCustomizationNull=$isCustomizationNull"
    )

    // Runs after the failure is registered so that the failure belongs to this trace. The reporter
    // is finished once this returns.
    finish()
}
