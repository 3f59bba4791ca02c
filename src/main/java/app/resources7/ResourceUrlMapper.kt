/*
 * Picks the logo and header file names from a resource list by matching each entry's type against
 * the two keys given at construction.
 */
package app.resources7

import br.com.miretec.ixreto.data.remote.model.response.merchant.data.menu.attributes.ResourcesResponse
import checkout.model.MerchantResources

internal class ResourceUrlMapper(
    private val logoUrlKey: String,
    private val headerUrlKey: String
) : ResourceMapper {
    /**
     * A null list, null entries or no match give null URLs; with duplicate types, the first match
     * wins.
     */
    override fun mapFrom(from: List<ResourcesResponse?>?) = MerchantResources(
        logoUrl = from?.find { it?.type == logoUrlKey }?.fileName,
        headerUrl = from?.find { it?.type == headerUrlKey }?.fileName
    )
}
