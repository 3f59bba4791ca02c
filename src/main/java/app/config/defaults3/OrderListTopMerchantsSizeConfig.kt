/*
 * Declares the fallback entry for the "order_list_top_merchants_size" key, pairing a FALLBACK
 * condition id and timestamp with an OrderListTopMerchantsSizeValue created without arguments.
 */
package app.config.defaults3

import app.config13.TypedConfig
import br.com.miretec.order.list.alvivia.OrderListTopMerchantsSizeValue

internal class OrderListTopMerchantsSizeConfig : TypedConfig<OrderListTopMerchantsSizeValue> {

    override val key = "order_list_top_merchants_size"
    override val defaultConditionId = "5bfd0348-98bf-49a9-b504-153b438f2a11"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2021-02-01T18:24:54.310Z"
    override val defaultValue = OrderListTopMerchantsSizeValue()

}
