/*
 * Scans a product's tag groups and answers true as soon as one group's tags contain the FROSTY
 * constant; no groups means no match.
 */
package app.catalog.mapping

import app.common.orFalse
import app.catalog3.ProductTagsModel
import app.model.ProductTagsMatcher

/**
 * Determine if the product contains the frosty tag
 * */
class FrostyTagChecker : ProductTagsMatcher {

    override fun matches(productTags: List<ProductTagsModel>?): Boolean {
        return productTags?.any { it.tags.contains(FROSTY_TAG) }.orFalse()
    }

    companion object {
        private const val FROSTY_TAG = "FROSTY"
    }
}
