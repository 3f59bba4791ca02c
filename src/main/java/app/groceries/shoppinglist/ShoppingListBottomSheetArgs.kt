/*
 * Arguments for the shopping list bottom sheet. They are parcelable so they can travel in a
 * Bundle, and the nullable fields may be absent.
 */
package app.groceries.shoppinglist

import android.os.Parcelable
import app.bag.BagOrigin
import app.delivery3.DeliveryOption
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShoppingListBottomSheetArgs(
    val merchantUuid: String,
    val bagOrigin: BagOrigin,
    val requestId: String?,
    val deliveryContext: DeliveryOption,
    val listDescription: String?,
    val pageId: String?,
    val listId: String
) : Parcelable
