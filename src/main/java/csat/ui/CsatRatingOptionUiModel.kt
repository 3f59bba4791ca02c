/*
 * Parcelable wrapper for the display text of one option inside CsatRatingUiModel.options.
 */
package csat.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CsatRatingOptionUiModel(val text: String) : Parcelable
