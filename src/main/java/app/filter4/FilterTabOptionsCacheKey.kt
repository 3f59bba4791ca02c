/*
 * Cache key pairing a possibly null address with the facet screen.
 */
package app.filter4

import br.com.miretec.database.entity.address.AddressEntity
import app.checkout.factories.FacetScreen

data class FilterTabOptionsCacheKey(
    val addressEntity: AddressEntity?,
    val context: FacetScreen
)
