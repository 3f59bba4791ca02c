package app.model

import app.catalog3.ProductTagsModel

/**
 * Decides whether a product's tag groups, which may be null, match.
 */
interface ProductTagsMatcher {
    fun matches (productTags: List<ProductTagsModel>?): Boolean
}
