/*
 * Declares the entry keyed pix_reorder_order_details_ab_test. Unlike the other classes in this
 * package, it implements only ValueConfig and not TypedConfig.
 */
package alvivia.order

import app.config13.ValueConfig
import br.com.miretec.order.alvivia.PixReorderOrderDetailsAbTestValue

class PixReorderOrderDetailsAbTestConfig : ValueConfig<PixReorderOrderDetailsAbTestValue> {

    override val key: String = "pix_reorder_order_details_ab_test"
    override val defaultConditionId: String = "f79ef85d-5fff-432a-abac-352f6d95be86"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2021-09-03T17:03:32.858Z"
    /**
     * The default comes from the no-argument constructor, so its contents are whatever
     * PixReorderOrderDetailsAbTestValue defaults to.
     */
    override val defaultValue: PixReorderOrderDetailsAbTestValue = PixReorderOrderDetailsAbTestValue()

}
