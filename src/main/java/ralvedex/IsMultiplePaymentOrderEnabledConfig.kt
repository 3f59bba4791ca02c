/*
 * Fixed TypedConfig settings for the multiple-payment-order switch: its key, default condition,
 * timestamp and default value.
 */
package ralvedex

import app.config13.TypedConfig
import br.com.miretec.order.delivery.commons.alvivia.IsMultiplePaymentOrderEnabledValue

class IsMultiplePaymentOrderEnabledConfig : TypedConfig<IsMultiplePaymentOrderEnabledValue> {
    /**
     * Lookup key for this setting.
     */
    override val key: String = "is_multiple_payment_order_enabled"
    override val defaultConditionId: String = "0c030c57-14eb-4016-a425-f51392e6a530"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2022-06-27T16:13:07.420Z"
    /**
     * Default comes from the value type's no-argument constructor, so its enabled state is
     * whatever that constructor sets.
     */
    override val defaultValue: IsMultiplePaymentOrderEnabledValue = IsMultiplePaymentOrderEnabledValue()
}
