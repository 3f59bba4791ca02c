package app.onboarding

import app.payment.card.DralaTecOnboardingStepUiModel

/**
 * One gift card onboarding flow: its pages in the order shown, and the title and subtitle above
 * them.
 */
data class OnboardingSteps(
    val steps: List<DralaTecOnboardingStepUiModel>,
    val title: String,
    val subtitle: String
)
