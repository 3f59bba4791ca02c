package app.splash

/**
 * Loading, success and failure states carry no data, so each is a singleton object.
 */
sealed class SplashScreenState {
    /**
     * Indicates that the request is in loading mode
     */
    object Loading : SplashScreenState()

    /**
     * Indicates success
     */
    object Success : SplashScreenState()

    /**
     * Indicates that an error occurred
     */
    object Failure : SplashScreenState()
}
