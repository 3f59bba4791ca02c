/*
 * Parcelable loyalty data whose fields are all nullable. ordersCount is an Int, while target,
 * current and remaining orders are kept as strings.
 */
package loyalty

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class Data(
    val ordersCount: Int?,
    val voucherAmount: String?,
    val source: String?,
    val pushEventSource: String?,
    val pushCampaignId: String?,
    val targetOrders: String?,
    val currentOrders: String?,
    val remainingOrders: String?,
) : Parcelable
