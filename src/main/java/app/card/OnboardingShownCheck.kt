package app.card

/**
 * Whether the card purchase onboarding was already shown. Functional interface, so a lambda can be
 * passed returning a Boolean.
 */
fun interface OnboardingShownCheck {
    operator fun invoke(): Boolean
}
