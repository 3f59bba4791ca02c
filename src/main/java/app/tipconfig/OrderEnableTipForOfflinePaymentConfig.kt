/*
 * Describes the order_enable_tip_for_offline_payment entry for the TypedConfig contract: a fixed
 * key, a condition id and name labelled FALLBACK, an update timestamp, and a default value built
 * with no arguments.
 */
package app.tipconfig

import app.config13.TypedConfig
import br.com.miretec.tip.alvivia.OrderEnableTipForOfflinePaymentValue

internal class OrderEnableTipForOfflinePaymentConfig : TypedConfig<OrderEnableTipForOfflinePaymentValue> {
    override val key: String = "order_enable_tip_for_offline_payment"
    override val defaultConditionId: String = "60649d38-e4c0-4d66-88bf-c5e3e19a5eb5"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2020-02-10T16:49:43.185Z"
    override val defaultValue: OrderEnableTipForOfflinePaymentValue = OrderEnableTipForOfflinePaymentValue()
}
