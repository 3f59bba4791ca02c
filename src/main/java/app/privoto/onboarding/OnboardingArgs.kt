/*
 * Parcelable argument holding one onboarding step, with @Parcelize generating the parcel code.
 */
package app.privoto.onboarding

import android.os.Parcelable
import app.wallet.presentation.MidaTiaOnboardingStepUiModel as OnboardingStepUiModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnboardingArgs(
    val step: OnboardingStepUiModel
) : Parcelable {

    /**
     * The text uses the MidaTia-prefixed names instead of this class's names.
     */
    override fun toString(): String =
        "MidaTiaOnboardingArgs(midaTiaOnboardingStepUiModel=$step)"
}
