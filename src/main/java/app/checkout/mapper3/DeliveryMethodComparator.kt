/*
 * Orders delivery methods by ascending priority; compareValues places null before any value.
 */
package app.checkout.mapper3

import br.com.miretec.checkout.data.model.response.checkout.DeliveryMethodResponse

class DeliveryMethodComparator : Comparator<DeliveryMethodResponse> {
    override fun compare(
        first: DeliveryMethodResponse,
        second: DeliveryMethodResponse
    ): Int = compareValues(first.priority, second.priority)
}
