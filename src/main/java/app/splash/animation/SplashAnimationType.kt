/*
 * Declares the traceable identity for splash animations and the closed set of error codes its
 * traces can report, each with a fixed code string.
 */
package app.splash.animation

import tracing.TraceErrorCode
import tracing.Traceable

object SplashAnimationType : Traceable<SplashAnimationType.SplashAnimationError>("SPLASH-ANIMATION") {

    sealed class SplashAnimationError(errorCode: String) : TraceErrorCode(errorCode) {
        object LottieError : SplashAnimationError("LottieException")
        object NullAnimatedValueError : SplashAnimationError("NullAnimatedValue")
        object AnimationParsingFailedError : SplashAnimationError("AnimationParsingFailed")
    }
}
