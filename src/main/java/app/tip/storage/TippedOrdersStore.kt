/*
 * Keeps per-order tip records as one JSON array string in SharedPreferences under a single key.
 * Reads parse the whole array and search it by orderUuid. saveTip reads the array, replaces or
 * appends the record, and writes the whole array back.
 */
package app.tip.storage

import android.content.SharedPreferences
import androidx.core.content.edit
import app.json.converter.JsonConverter
import br.com.miretec.repository.tip.model.OrderTip

private const val KEY_SHOULD_SHOW_TIP_DIALOG = "KEY_SHOULD_SHOW_TIP_DIALOG"

class TippedOrdersStore(
    private val tippedOrdersSharedPreferences: SharedPreferences,
    private val moshiConverter: JsonConverter
) {

    fun findTip(orderUuid: String): OrderTip? {
        val tips = tippedOrdersSharedPreferences
            .getString(KEY_SHOULD_SHOW_TIP_DIALOG, "")
            ?.let { moshiConverter.fromJsonArray(it, OrderTip::class.java) }

        return tips?.find { it.orderUuid == orderUuid }
    }

    fun hasShowedTip(orderUuid: String): Boolean {
        // An order with no stored record counts as not shown.
        return findTip(orderUuid)?.showed ?: false
    }

    fun saveTip(newOrderTip: OrderTip) {
        val buffer = tippedOrdersSharedPreferences
            .getString(KEY_SHOULD_SHOW_TIP_DIALOG, "")
            ?.let { moshiConverter.fromJsonArray<OrderTip>(it, OrderTip::class.java) }
            ?.toMutableList() ?: mutableListOf()

        // A record with the same orderUuid is removed and the new one appended, so each uuid
        // appears once, with the latest save last.
        buffer.find {
            it.orderUuid == newOrderTip.orderUuid
        }.let {
            if (it == null) buffer.add(newOrderTip) else {
                buffer.remove(it)
                buffer.add(newOrderTip)
            }
        }

        tippedOrdersSharedPreferences.edit {
            putString(KEY_SHOULD_SHOW_TIP_DIALOG, moshiConverter.toJsonArray(buffer, OrderTip::class.java))
        }
    }
}
