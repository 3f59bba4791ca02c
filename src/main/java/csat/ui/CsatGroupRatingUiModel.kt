/*
 * Parcelable model of a grouped rating screen: a title, a submit label and five rating slots, any
 * of which may be null.
 */
package csat.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CsatGroupRatingUiModel(
    val title: String,
    val submitTitle: String,
    val one: CsatRatingUiModel?,
    val two: CsatRatingUiModel?,
    val three: CsatRatingUiModel?,
    val four: CsatRatingUiModel?,
    val five: CsatRatingUiModel?,
) : Parcelable
