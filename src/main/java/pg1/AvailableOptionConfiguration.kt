/*
 * Parcelable single dialog option: its mode and required id, optional text and description, and a
 * flag to clear the delivery method when selected.
 */
package pg1

import android.os.Parcelable
import app.delivery.DeliveryMode
import kotlinx.parcelize.Parcelize

@Parcelize
data class AvailableOptionConfiguration(
    val type: DeliveryMode,
    val content: String? = null,
    val contentDescription: String? = null,
    val shouldClearDeliveryMethodWhenSelected: Boolean = false,
    val id: String
) : Parcelable
