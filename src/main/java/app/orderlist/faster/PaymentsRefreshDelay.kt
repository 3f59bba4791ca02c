/*
 * Supplies the payments order-list async refresh delay in seconds, read from remote config on
 * every call with no caching. The configured refreshTimeSeconds is converted with toInt().
 */
package app.orderlist.faster

import app.config.defaults3.PaymentsOrderListAsyncRefreshDelayConfig
import app.faster.FasterRemoteConfigService
import br.com.miretec.order.list.alvivia.PaymentsOrderListAsyncRefreshDelayValue

class PaymentsRefreshDelay(
    private val fasterRemoteConfigService: FasterRemoteConfigService
) {

    fun getRefreshDelaySeconds(): Int {
        val value: PaymentsOrderListAsyncRefreshDelayValue =
            fasterRemoteConfigService.getConfigOrDefault(PaymentsOrderListAsyncRefreshDelayConfig())

        return value.refreshTimeSeconds.toInt()
    }
}
