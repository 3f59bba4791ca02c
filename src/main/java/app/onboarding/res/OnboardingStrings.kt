package app.onboarding.res

import privoto.R

/** The texts of the three gift card redeem onboarding steps: title, description and the spoken description of the picture. */
object OnboardingStrings {
    val stepOneTitle: Int get() = R.string.redeem_onboarding_step_one_title
    val stepOneDescription: Int get() = R.string.redeem_onboarding_step_one_description
    val stepOneInfo: Int get() = R.string.redeem_onboarding_step_one_info
    val stepTwoTitle: Int get() = R.string.redeem_onboarding_step_two_title
    val stepTwoDescription: Int get() = R.string.redeem_onboarding_step_two_description
    val stepTwoInfo: Int get() = R.string.redeem_onboarding_step_two_info
    val stepThreeTitle: Int get() = R.string.redeem_onboarding_step_three_title
    val stepThreeDescription: Int get() = R.string.redeem_onboarding_step_three_description
    val stepThreeInfo: Int get() = R.string.redeem_onboarding_step_three_info
}
