/*
 * Parcelable primary bottom sheet button: a title plus an action string.
 */
package br.com.miretec.database.entity.restaurant

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GarroRexBottomSheetPrimaryButtonEntity(
    val title: String,
    val action: String
) : Parcelable
