/*
 * Parcelable screen arguments: wallet id, transaction type and deep-link flag.
 */
package ifood.voucher.balance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VoucherBalanceArgs(
    val walletId: String,
    val transactionType: String,
    val fromDeepLink: Boolean
) : Parcelable
