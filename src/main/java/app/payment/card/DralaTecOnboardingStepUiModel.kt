/*
 * Parcelable onboarding step whose image, title and text are held as Int values.
 */
package app.payment.card

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DralaTecOnboardingStepUiModel(
    val image: Int,
    val title: Int,
    val text: Int,
    val contentDescription: String
) : Parcelable
