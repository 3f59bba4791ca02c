/*
 * Parcelable wrapper around the list of take-away methods on offer.
 */
package app.di.orders

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TakeAwayMethodsModel(
    val availableMethods: List<TakeAwayMethod>
) : Parcelable
