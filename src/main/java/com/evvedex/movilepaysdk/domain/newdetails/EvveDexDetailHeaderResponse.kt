/*
 * Header detail that DetailTypeAdapter parses; the JSON key imageURL fills imageUrl, detail may be
 * null, and @Keep preserves the field names Gson reads.
 */
package com.evvedex.movilepaysdk.domain.newdetails

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.evvedex.movilepaysdk.model.DetailItem
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
internal data class EvveDexDetailHeaderResponse(
    val identifier: String,
    @SerializedName("imageURL") val imageUrl: String,
    val title: String,
    val subtitle: String,
    val detail: String?,
    val accessibilityText: String
) : DetailItem(identifier)
