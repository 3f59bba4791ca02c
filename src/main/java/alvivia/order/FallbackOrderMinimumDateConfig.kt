/*
 * Declares the TypedConfig entry keyed fallback_order_minimum_date. Its inferred String properties
 * hold the key, the timestamp and the FALLBACK condition.
 */
package alvivia.order

import app.config13.TypedConfig
import br.com.miretec.order.alvivia.FallbackOrderMinimumDateValue

class FallbackOrderMinimumDateConfig : TypedConfig<FallbackOrderMinimumDateValue> {

    override val key = "fallback_order_minimum_date"
    override val updatedAt = "2020-10-26T17:19:49.098Z"
    override val defaultConditionId = "bb68dc38-971d-4446-92b5-eee6014c1fd8"
    override val defaultConditionName = "FALLBACK"
    override val defaultValue: FallbackOrderMinimumDateValue = FallbackOrderMinimumDateValue()
}
