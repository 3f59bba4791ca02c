package lanvito.onboarding

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Arguments of the plain onboarding sheet (LanviToOnboardingBottomDialog): source is the id of the merchant the sheet was opened for, sent with its
 * analytics events.
 */
@Parcelize
data class OnboardingArgs(val source: String) : Parcelable
