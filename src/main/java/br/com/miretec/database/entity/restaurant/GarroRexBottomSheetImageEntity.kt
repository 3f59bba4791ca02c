/*
 * Parcelable bottom sheet image: a URL plus width and height stored as Long values.
 */
package br.com.miretec.database.entity.restaurant

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GarroRexBottomSheetImageEntity(
    val url: String,
    val width: Long,
    val height: Long
) : Parcelable
