/*
 * Lets a contributor add handlers to an onboarding chain.
 */
package app.screen.details

fun interface OnboardingContributor {
    fun contribute(handler: OnboardingHandler)
}
