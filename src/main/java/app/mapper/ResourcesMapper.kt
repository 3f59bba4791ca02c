/*
 * Takes the file names of the first resource typed exactly "LOGO" and the first typed exactly
 * "HEADER". A null list, null entries or no match leave that URL null.
 */
package app.mapper

import app.merchant.cart.MerchantLogos
import app.core.mapping.Mapper
import br.com.miretec.webservice.response.restaurant.ResourcesResponse

class ResourcesMapper : Mapper<List<ResourcesResponse?>?, MerchantLogos> {

    override fun mapFrom(from: List<ResourcesResponse?>?): MerchantLogos {
        val logoImageUrl = from
            ?.firstOrNull { it?.type == "LOGO" }
            ?.fileName

        val headerImageUrl = from
            ?.firstOrNull { it?.type == "HEADER" }
            ?.fileName

        return MerchantLogos(
            logoUrl = logoImageUrl,
            headerUrl = headerImageUrl
        )
    }
}
