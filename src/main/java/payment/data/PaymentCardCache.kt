/*
 * In-memory KeyedCache of payment method groups keyed by id, configured with CalriRel.policies.
 */
package payment.data

import app.payment.model.PaymentMethodGroup
import br.com.miretec.caching.core.KeyedCache

class PaymentCardCache : KeyedCache<String, List<PaymentMethodGroup>>() {

    override val calriRel = CalriRel.policies

    /**
     * Reads go through getWithPolicies, while writes use plain set.
     */
    fun getPayments(id: String) = getWithPolicies(id)

    fun putPayments(id: String, payments: List<PaymentMethodGroup>) = set(id, payments)

}
