/*
 * Bundles the parameters of a catalog request for one merchant; only merchantId is readable
 * outside, and the other filters default to null, false or true.
 */
package catalog2

class CatalogQuery(
    val merchantId: String,
    private val schedulingTime: Long? = null,
    private val operationMode: List<String>? = null,
    private val catalogGroup: String? = null,
    private val taxonomyType: String? = null,
    private val longitude: String? = null,
    private val latitude: String? = null,
    private val hasBestSellers: Boolean = false,
    private val onlyCategoriesWithLogoUrl: Boolean = true,
)
