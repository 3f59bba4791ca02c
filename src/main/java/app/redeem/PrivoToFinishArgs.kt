/*
 * Parcelable arguments carrying a redeemed value as text and a BigDecimal value.
 */
package app.redeem

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
data class PrivoToFinishArgs(val redeemedValue: String, val value: BigDecimal) : Parcelable
