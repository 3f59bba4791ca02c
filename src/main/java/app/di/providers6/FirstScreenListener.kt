/*
 * Callback contract for reporting which onboarding screen was shown first.
 */
package app.di.providers6

interface FirstScreenListener {
    fun onFirstScreenShown(firstScreen: OnboardingScreen)
}
