/*
 * Declares the suspending remote calls that fetch the promotion home and a section, each driven by
 * coordinates, a channel, optional testMerchants and a CardStackRequest.
 */
package app.promotion.data

import br.com.miretec.nortalin.data.datasource.remote.CardStackRequest
import br.com.miretec.nortalin.data.response.section.DiscoverySectionResponse
import br.com.miretec.promotion.data.response.PromotionResponse

interface PromotionCardstackService {
    suspend fun getHome(
        alias: String,
        latitude: Double,
        longitude: Double,
        channel: String,
        testMerchants: String?,
        cardStackRequest: CardStackRequest
    ): PromotionResponse

    /**
     * Unlike getHome, this call takes a page and section pair, a String cursor and a map of String
     * operations.
     */
    suspend fun getSection(
        page: String,
        section: String,
        latitude: Double,
        longitude: Double,
        channel: String,
        cursor: String,
        operations: Map<String, String>,
        testMerchants: String?,
        cardStackRequest: CardStackRequest
    ): DiscoverySectionResponse
}
