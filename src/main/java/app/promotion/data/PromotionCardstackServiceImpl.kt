/*
 * Implements PromotionCardstackService by forwarding each call unchanged to
 * PromotionHomeCardstackApi and returning its response as is. No mapping, caching or error
 * handling happens here, so anything the api throws reaches the caller.
 */
package app.promotion.data

import br.com.miretec.nortalin.data.datasource.remote.CardStackRequest
import br.com.miretec.nortalin.data.response.section.DiscoverySectionResponse
import br.com.miretec.promotion.data.remote.PromotionHomeCardstackApi
import br.com.miretec.promotion.data.response.PromotionResponse

internal class PromotionCardstackServiceImpl(
    private val cardstackApi: PromotionHomeCardstackApi
) : PromotionCardstackService {

    override suspend fun getHome(
        alias: String,
        latitude: Double,
        longitude: Double,
        channel: String,
        testMerchants: String?,
        cardStackRequest: CardStackRequest
    ): PromotionResponse {
        // The arguments are positional, so they must follow the api's getHome parameter order
        // exactly. Swapping latitude and longitude, or two of the String parameters, would still
        // compile.
        return cardstackApi.getHome(alias, latitude, longitude, channel, testMerchants, cardStackRequest)
    }

    override suspend fun getSection(
        page: String,
        section: String,
        latitude: Double,
        longitude: Double,
        channel: String,
        cursor: String,
        operations: Map<String, String>,
        testMerchants: String?,
        cardStackRequest: CardStackRequest
    ): DiscoverySectionResponse {
        // Named arguments bind each value to its parameter by name, so the two Doubles and the
        // several Strings cannot be silently swapped even if the api's parameter order changes.
        return cardstackApi.getSection(
            page = page,
            section = section,
            latitude = latitude,
            longitude = longitude,
            channel = channel,
            cursor = cursor,
            operations = operations,
            testMerchants = testMerchants,
            cardStackRequest = cardStackRequest
        )
    }
}
