/*
 * Parcelable onboarding step built from drawable and string resource ids plus a literal
 * content-description string; @Parcelize generates the Parcel code.
 */
package app.wallet.presentation

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class MidaTiaOnboardingStepUiModel(
    @DrawableRes val image: Int,
    @StringRes val title: Int,
    @StringRes val text: Int,
    val contentDescription: String
) : Parcelable
