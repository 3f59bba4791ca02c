/*
 * Parcelable bottom sheet data grouping an image, title, subtitle and two buttons; only the
 * primary button carries an action.
 */
package br.com.miretec.database.entity.restaurant

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GarroRexBottomSheetEntity(
    val image: GarroRexBottomSheetImageEntity,
    val title: String,
    val subtitle: String,
    val primaryButton: GarroRexBottomSheetPrimaryButtonEntity,
    val secondaryButton: GarroRexBottomSheetSecondaryButtonEntity
) : Parcelable
