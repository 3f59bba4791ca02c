package lanvito.info

import app.ui.StringResolver
import app.wallet.presentation.OnboardingStepUiModel
import app.onboarding.res.OnboardingImage
import app.onboarding.res.OnboardingStrings

/**
 * Titles and descriptions stay resource ids while info is resolved into text up front, so the
 * model mixes ids with resolved strings.
 */
class LanviToItemsProvider(private val stringResourceProvider: StringResolver) {
    /**
     * A new list is built on every call; the order of the three steps is the order shown.
     */
    fun getItems(): List<OnboardingStepUiModel> = arrayListOf(
        OnboardingStepUiModel(
            stepCountImage = OnboardingImage.stepOne,
            title = OnboardingStrings.stepOneTitle,
            description = OnboardingStrings.stepOneDescription,
            info = stringResourceProvider.getString(OnboardingStrings.stepOneInfo)
        ),
        OnboardingStepUiModel(
            stepCountImage = OnboardingImage.stepTwo,
            title = OnboardingStrings.stepTwoTitle,
            description = OnboardingStrings.stepTwoDescription,
            info = stringResourceProvider.getString(OnboardingStrings.stepTwoInfo)
        ),
        OnboardingStepUiModel(
            stepCountImage = OnboardingImage.stepThree,
            title = OnboardingStrings.stepThreeTitle,
            description = OnboardingStrings.stepThreeDescription,
            info = stringResourceProvider.getString(OnboardingStrings.stepThreeInfo)
        )
    )
}
