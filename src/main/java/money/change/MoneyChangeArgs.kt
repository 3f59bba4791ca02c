/*
 * Parcelable arguments pairing a required order total with a required boolean flag, neither
 * defaulted.
 */
package money.change

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
data class MoneyChangeArgs(
    val totalOrderValue: BigDecimal,
    val isFromOrderValueChange: Boolean
) : Parcelable
