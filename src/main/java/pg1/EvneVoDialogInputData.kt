/*
 * Parcelable dialog input: the currently selected mode and the list of options to offer.
 */
package pg1

import android.os.Parcelable
import app.delivery.DeliveryMode
import kotlinx.parcelize.Parcelize

@Parcelize
data class EvneVoDialogInputData(
    val selectedOption: DeliveryMode,
    val availableOptionConfigurations: List<AvailableOptionConfiguration>,
) : Parcelable
