/*
 * Wraps one DebitCardOptionsModel as Parcelable arguments so it can travel between screens.
 */
package app.payment.args

import android.os.Parcelable
import br.com.miretec.payment.domain.models.DebitCardOptionsModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class DebitCardOptionsArgs(
    val debitCardOptions: DebitCardOptionsModel
) : Parcelable
