/*
 * Suspending contract that turns nullable variant sections plus old and new option ids into one
 * String.
 */
package app.factories3

import app.catalog3.VariantGridSectionModel

interface VariantOptionNameReplacer {
    suspend fun replaceOptionName(
        variantList: List<VariantGridSectionModel>?,
        oldSelectedOptionId: String,
        newSelectedOptionId: String
    ): String
}
