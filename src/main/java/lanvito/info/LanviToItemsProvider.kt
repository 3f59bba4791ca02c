/*
 * Builds the fixed three-step onboarding list, in order one, two, three. Each step pairs an image
 * with title and description resource references. Only the accessibility description is turned
 * into text here, through the injected resolver. Each call returns a new mutable list.
 */
package lanvito.info

import app.ui.StringResolver
import app.wallet.presentation.MidaTiaOnboardingStepUiModel as OnboardingStepUiModel
import app.onboarding.res.OnboardingImage
import app.onboarding.res.OnboardingStrings

class LanviToItemsProvider(private val stringResourceProvider: StringResolver) {
    /**
     * Title and text stay as resource references for the UI to resolve, but contentDescription is
     * resolved on every call, so it reflects the resolver at that moment.
     */
    fun getItems(): List<OnboardingStepUiModel> = arrayListOf(
        OnboardingStepUiModel(
            image = OnboardingImage.stepOne,
            title = OnboardingStrings.stepOneTitle,
            text = OnboardingStrings.stepOneDescription,
            contentDescription = stringResourceProvider.getString(OnboardingStrings.stepOneInfo)
        ),
        OnboardingStepUiModel(
            image = OnboardingImage.stepTwo,
            title = OnboardingStrings.stepTwoTitle,
            text = OnboardingStrings.stepTwoDescription,
            contentDescription = stringResourceProvider.getString(OnboardingStrings.stepTwoInfo)
        ),
        OnboardingStepUiModel(
            image = OnboardingImage.stepThree,
            title = OnboardingStrings.stepThreeTitle,
            text = OnboardingStrings.stepThreeDescription,
            contentDescription = stringResourceProvider.getString(OnboardingStrings.stepThreeInfo)
        )
    )
}
