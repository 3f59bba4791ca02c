package delivery.output

import android.os.Parcelable
import app.delivery3.DeliveryMode2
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
    // The delivery methods screen (its day labels and events) reads the mode; builders that have none leave UNKNOWN.
    val mode: DeliveryMode2 = DeliveryMode2.UNKNOWN,
) : Parcelable
