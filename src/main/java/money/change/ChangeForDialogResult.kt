/*
 * Parcelable result holding an optional change amount, which defaults to null.
 */
package money.change

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
data class ChangeForDialogResult(
    val change: BigDecimal? = null
) : Parcelable
