/*
 * Parcelable dialog result: the chosen mode, its option id (empty by default) and the
 * clear-delivery-method flag.
 */
package pg1

import android.os.Parcelable
import app.delivery.DeliveryMode
import kotlinx.parcelize.Parcelize

@Parcelize
data class EvneVoDialogOutputData(
    val mode: DeliveryMode,
    val id: String = "",
    val shouldClearDeliveryMethodWhenSelected: Boolean = false
) : Parcelable
