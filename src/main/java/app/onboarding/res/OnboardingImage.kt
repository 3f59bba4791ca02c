package app.onboarding.res

import privoto.R

/** The pictures of the three gift card redeem onboarding steps. */
object OnboardingImage {
    val stepOne: Int get() = R.drawable.ic_redeem_onboarding_step_one
    val stepTwo: Int get() = R.drawable.ic_redeem_onboarding_step_two
    val stepThree: Int get() = R.drawable.ic_redeem_onboarding_step_three
}
