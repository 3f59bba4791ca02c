/*
 * Defines one typed config entry: the key, the default condition id and name, and the update stamp
 * are getters returning fixed strings, while the default value is built once, on construction, as
 * a new NewPaymentAreaProfileMenuValue.
 */
package app.brametor

import app.config13.TypedConfig
import br.com.miretec.me.alvivia.NewPaymentAreaProfileMenuValue

class PaymentAreaProfileMenuConfig : TypedConfig<NewPaymentAreaProfileMenuValue> {
    override val key: String
        get() = "new_payment_area_profile_menu"
    override val defaultConditionId: String
        get() = "060f5af8-9bef-4717-85ae-4f5bcab90158"
    override val defaultConditionName: String
        get() = "FALLBACK"
    override val defaultValue: NewPaymentAreaProfileMenuValue = NewPaymentAreaProfileMenuValue()
    override val updatedAt: String
        get() = "2021-10-20T13:36:23.897Z"
}
