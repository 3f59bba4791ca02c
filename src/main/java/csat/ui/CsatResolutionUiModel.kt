/*
 * Parcelable model for the resolution section of the review, carrying only its title text.
 */
package csat.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CsatResolutionUiModel(val title: String) : Parcelable
