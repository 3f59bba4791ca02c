package app.onboarding

import app.onboarding.res.OnboardingImage
import app.onboarding.res.OnboardingStrings
import app.payment.card.DralaTecOnboardingStepUiModel
import app.ui.StringResolver
import privoto.R

/**
 * Builds the gift card onboarding flows: how to redeem a card and how to buy one. Titles and the
 * spoken descriptions of the pictures are resolved here; step texts stay resource ids.
 */
class OnboardingStepsFactory(private val stringResolver: StringResolver) {

    fun redeemSteps(): OnboardingSteps = OnboardingSteps(
        steps = listOf(
            step(OnboardingImage.stepOne, OnboardingStrings.stepOneTitle, OnboardingStrings.stepOneDescription, OnboardingStrings.stepOneInfo),
            step(OnboardingImage.stepTwo, OnboardingStrings.stepTwoTitle, OnboardingStrings.stepTwoDescription, OnboardingStrings.stepTwoInfo),
            step(OnboardingImage.stepThree, OnboardingStrings.stepThreeTitle, OnboardingStrings.stepThreeDescription, OnboardingStrings.stepThreeInfo)
        ),
        title = stringResolver.getString(R.string.gift_card_redeem_onboarding_title),
        subtitle = stringResolver.getString(R.string.gift_card_redeem_onboarding_subtitle)
    )

    fun purchaseSteps(): OnboardingSteps = OnboardingSteps(
        steps = listOf(
            step(R.drawable.ic_purchase_onboarding_step_one, R.string.purchase_onboarding_step_one_title, R.string.purchase_onboarding_step_one_description, R.string.purchase_onboarding_step_one_info),
            step(R.drawable.ic_purchase_onboarding_step_two, R.string.purchase_onboarding_step_two_title, R.string.purchase_onboarding_step_two_description, R.string.purchase_onboarding_step_two_info),
            step(R.drawable.ic_purchase_onboarding_step_three, R.string.purchase_onboarding_step_three_title, R.string.purchase_onboarding_step_three_description, R.string.purchase_onboarding_step_three_info)
        ),
        title = stringResolver.getString(R.string.gift_card_purchase_onboarding_title),
        subtitle = stringResolver.getString(R.string.gift_card_purchase_onboarding_subtitle)
    )

    private fun step(image: Int, title: Int, text: Int, info: Int) = DralaTecOnboardingStepUiModel(
        image = image,
        title = title,
        text = text,
        contentDescription = stringResolver.getString(info)
    )
}
