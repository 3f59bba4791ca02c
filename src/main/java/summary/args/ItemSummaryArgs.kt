/*
 * Parcelable argument holder of four non-null String ids passed together as one value.
 */
package summary.args

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ItemSummaryArgs(
        val orderUuid: String,
        val patchId: String,
        val patchRequestChangeId: String,
        val itemId: String
) : Parcelable
