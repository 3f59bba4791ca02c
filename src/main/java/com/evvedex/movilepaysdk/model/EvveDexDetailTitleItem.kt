/*
 * Parcelable title item whose identifier doubles as its DetailItem id; detail may be null.
 */
package com.evvedex.movilepaysdk.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class EvveDexDetailTitleItem(
    val identifier: String,
    val title: String,
    val detail: String?,
    val accessibilityText: String
) : DetailItem(id = identifier), Parcelable
