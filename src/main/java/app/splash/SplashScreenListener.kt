package app.splash

/**
 * The LanviTo splash screen's retry callback: loads the splash again after a failure.
 */
interface SplashScreenListener {
    fun onRetry()
}
