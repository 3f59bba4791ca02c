/*
 * Parcelable holder of four string ids; @Parcelize generates its Parcel writing and reading.
 */
package app.order.detail4

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ItemDetailArgs(
    val orderUuid: String,
    val patchId: String,
    val patchRequestChangeId: String,
    val itemId: String,
) : Parcelable
