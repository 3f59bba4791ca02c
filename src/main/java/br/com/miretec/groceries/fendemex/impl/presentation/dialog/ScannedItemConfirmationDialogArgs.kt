package br.com.miretec.groceries.fendemex.impl.presentation.dialog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import quantity.QuantityModel

/**
 * Arguments of the scanned item confirmation dialog: the item it shows and the quantity the picker
 * starts from. As the quantity layout's model, its caption is the description and its value the
 * quantity.
 */
@Parcelize
data class ScannedItemConfirmationDialogArgs(
    val id: String,
    val description: String,
    val imageUrl: String?,
    val quantity: Int
) : Parcelable, QuantityModel {
    override val caption: String
        get() = description

    override val value: String
        get() = quantity.toString()
}
