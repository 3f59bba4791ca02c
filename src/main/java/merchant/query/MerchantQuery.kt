/*
 * Builds a GraphQL request for one merchant's id, tags and delivery methods, including each
 * method's schedule and time slots. In the raw string, ${'$'} produces a literal dollar sign, so
 * the text declares the $merchantId variable. The compact query is computed once, when the object
 * is first initialized, and is shared by every call.
 */
package merchant.query

import br.com.miretec.merchant.data.services.QueryContainer

object MerchantQuery {
    // All whitespace is stripped so the query is sent as one compact line
    private val QUERY = Regex("\\s").replace(
        """
        query(${'$'}merchantId: String!) {
            merchant(merchantId: ${'$'}merchantId, required: true) {
                id,
                tags,
                deliveryMethods{
                    id,
                    maxTime,
                    minTime,
                    priority,
                    mode,
                    schedule{
                        now,
                        timeSlots{
                            id,
                            availableLoad,
                            date,
                            endTime,
                            endDateTime,
                            isAvailable,
                            originalPrice,
                            price,
                            startDateTime,
                            startTime
                        }
                    },
                    subtitle,
                    title,
                    type,
                    value,
                    deliveredBy
                }
            }
        }
        """,
        "",
    )

    /**
     * The id travels in the variables map rather than being spliced into the text, so the same
     * query string is reused unchanged, and no check is made here on an empty id.
     */
    fun buildQuery(merchantId: String) : QueryContainer {
        return QueryContainer(QUERY,mapOf("merchantId" to merchantId))
    }
}
