/*
 * Builds a GraphQL request that loads a merchant and its extra details in one round trip, wrapping
 * the query text and its variables in a QueryContainer. One non-null String variable feeds both
 * root fields. merchant passes required: true and merchantExtra passes required: false. The caller
 * supplies only the id; field selection is fixed here.
 */
package app.groceries.query

import br.com.miretec.ixreto.data.remote.model.request.QueryContainer

/**
 * Stateless singleton, so the builder can be called from anywhere without an instance.
 */
object MerchantQueryBuilder {

    /**
     * Kotlin raw strings have no backslash escapes, so ${'$'} emits a literal dollar sign and
     * $merchantId stays a GraphQL variable instead of a Kotlin template. The value travels
     * separately in the map, whose key must match the declared variable name. No trimIndent is
     * applied, so the text keeps its leading newline and indentation.
     */
    fun createMerchantQuery(merchantId: String) = QueryContainer(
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
                },
                features
            }
        }
        """,
        mapOf("merchantId" to merchantId)
    )
}
