/*
 * Wraps a list of field settings so it can be passed as one Parcelable.
 */
package app.address2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddressInputConfigResult(val visibilities: List<AddressInputConfig>) : Parcelable
