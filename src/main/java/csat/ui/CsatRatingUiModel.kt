/*
 * Parcelable rating entry that pairs a title with its ordered list of selectable options.
 */
package csat.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CsatRatingUiModel(
    val title: String,
    val options: List<CsatRatingOptionUiModel>
) : Parcelable
