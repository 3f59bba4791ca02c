/*
 * Payment-button detail parsed by DetailTypeAdapter: an identifier plus a nested caption. @Keep
 * protects field names Gson reads, and Parcelize makes it Parcelable.
 */
package com.evvedex.movilepaysdk.domain.newdetails

import androidx.annotation.Keep
import com.evvedex.movilepaysdk.domain.common.CommonCaptionResponse
import com.evvedex.movilepaysdk.model.DetailItem
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
internal data class EvveDexPaymentButtonResponse(
    val identifier: String,
    val caption: CommonCaptionResponse
) : DetailItem(identifier)
