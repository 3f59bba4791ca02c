/*
 * Holds one GraphQL document that fetches a merchant and its optional extra details by id, and
 * packages it with its variables. The text is built once, when the object is first used. Inside
 * the raw string, ${'$'} inserts a literal dollar sign. All whitespace is then removed, so the
 * query is sent with no spaces or line breaks.
 */
package merchant.query2

import br.com.miretec.merchant.data.services.QueryContainer

internal object MerchantQuery {
    /**
     * Removing every whitespace character leaves a valid query because fields are separated by
     * commas and no string literals appear. For example, "id," followed by a newline and "name"
     * becomes "id,name".
     */
    private val QUERY =
        """
        query(${'$'}merchantId: String!) {
            merchant(merchantId: ${'$'}merchantId, required: true) {
                id,
                name,
                userRating,
                resources{
                    type,
                    fileName
                },
                mainCategory{
                    code,
                    name
                },
                isFavorite,
                slug,
                distance,
                priceRange,
                tags,
                minimumOrderValue,
                availableForScheduling,
                available,
                features,
                deliveryTime,
                deliveryFee{
                    type,
                    value
                },
                contextSetup{
                    context,
                    catalogGroup
                },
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
            },
            merchantExtra(merchantId: ${'$'}merchantId, required: false) {
                userRatingCount,
                address{
                    timezone
                },
                shifts{
                    dayOfWeek,
                    duration,
                    start
                }
            }
        }
        """.replace(Regex("\\s"), "")

    /**
     * The map key must match the $merchantId variable declared in the query; the id is sent as a
     * variable, not spliced into the query text.
     */
    fun buildQuery(merchantId: String) =
        QueryContainer(query = QUERY, mapOf("merchantId" to merchantId))
}
