package lanvito.onboarding

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Arguments of the imperfect-journey onboarding sheet (LanviToImperfectJourneyOnboardingDialog): source is the id of the merchant the sheet was opened for, sent with its
 * analytics events.
 */
@Parcelize
data class DeliveryMethodInfoArgs(val source: String) : Parcelable
