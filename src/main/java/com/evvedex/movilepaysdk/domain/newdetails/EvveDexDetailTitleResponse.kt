/*
 * Title detail parsed by DetailTypeAdapter; detail may be null, and identifier is handed to the
 * DetailItem constructor.
 */
package com.evvedex.movilepaysdk.domain.newdetails

import androidx.annotation.Keep
import com.evvedex.movilepaysdk.model.DetailItem
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
internal data class EvveDexDetailTitleResponse(
    val identifier: String,
    val title: String,
    val detail: String?,
    val accessibilityText: String
) : DetailItem(identifier)
