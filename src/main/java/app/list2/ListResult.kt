/*
 * Parcelable outcome of a list operation: its name, status and message, plus an optional id.
 */
package app.list2

import app.payment.base.ParcelableModel
import kotlinx.parcelize.Parcelize

@Parcelize
class ListResult(
    val listName: String,
    val listStatus: ListStatus,
    val message: String,
    val listId: String?
) : ParcelableModel
