/*
 * Parcelable secondary bottom sheet button, holding only its title and no action.
 */
package br.com.miretec.database.entity.restaurant

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GarroRexBottomSheetSecondaryButtonEntity(
    val title: String
) : Parcelable
