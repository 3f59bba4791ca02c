/*
 * Parcelable arguments for the review screen: chat, message and optional order ids, a feature
 * name, and both nested UI models, which are themselves Parcelable.
 */
package csat.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CsatReviewArgs(
    val chatId: String,
    val orderId: String?,
    val messageId: String,
    val feature: String,
    val resolutionUiModel: CsatResolutionUiModel,
    val csatGroupRatingUiModel: CsatGroupRatingUiModel
) : Parcelable
