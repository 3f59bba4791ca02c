/*
 * Parcelable arguments for the by-item replacement dialog: cart id, access point, aisle type, the
 * item to replace and its suggested replacements.
 */
package app.groceries4

import android.os.Parcelable
import app.replacement2.ReplacementItemDetail
import kotlinx.parcelize.Parcelize

@Parcelize
data class GroceriesReplacementByItemDialogArgs(
    val cartId: String,
    val accessPoint: String,
    val aisleType: String,
    val replaceableItem: ReplacementItemDetail,
    val suggestions: List<ReplacementItemDetail>
) : Parcelable
