package app.card

/**
 * Records that the card purchase onboarding was shown. Functional interface, so a lambda can be
 * passed.
 */
fun interface OnboardingShownSaver {
    operator fun invoke(isOnboardingShown: Boolean)
}
