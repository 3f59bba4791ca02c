package splash

/**
 * The activity that shows the splash; it is told to refresh its content once the splash is done,
 * which swaps the onboarding container for the app's navigation.
 */
interface SplashHost {
    fun onRefresh()
}
