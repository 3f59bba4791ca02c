package delivery.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A delivery method offered to the delivery methods screen, with its slots. Only the members that
 * every builder in the tree passes under the same name and type; the mode is left out (the builders
 * pass DeliveryMode, DeliveryMode2 or a logistic mode).
 */
@Parcelize
data class DeliveryMethodData(
    val id: String,
    val maxTime: Int,
    val minTime: Int,
    val priority: Int,
    val slots: List<SlotData>?,
    val title: String,
) : Parcelable
