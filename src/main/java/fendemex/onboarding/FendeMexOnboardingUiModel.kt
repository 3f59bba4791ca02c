package fendemex.onboarding

/**
 * Three text strings and a button-enabled flag, built by the mapper and sent to the screen through
 * the ShowUiModel effect.
 */
data class FendeMexOnboardingUiModel constructor(
    val firstText: String,
    val secondText: String,
    val thirdText: String,
    val buttonEnabled: Boolean,
)
