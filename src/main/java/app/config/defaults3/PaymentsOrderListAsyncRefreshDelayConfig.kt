/*
 * Holds the built-in fallback for the "payments_order_list_async_refresh_delay" key. The condition
 * id, the FALLBACK name and the timestamp are fixed strings, and the value comes from
 * PaymentsOrderListAsyncRefreshDelayValue's no-argument constructor.
 */
package app.config.defaults3

import app.config13.TypedConfig
import br.com.miretec.order.list.alvivia.PaymentsOrderListAsyncRefreshDelayValue

internal class PaymentsOrderListAsyncRefreshDelayConfig : TypedConfig<PaymentsOrderListAsyncRefreshDelayValue> {

    override val key = "payments_order_list_async_refresh_delay"
    override val defaultConditionId = "fab7f175-046d-436a-98ec-b14f2e8d2c19"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2021-02-22T18:26:31.719Z"
    override val defaultValue = PaymentsOrderListAsyncRefreshDelayValue()

}
