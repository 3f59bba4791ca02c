/*
 * Filter option model that pairs a code with a description and an optional image.
 */
package app.checkout.factories

import app.payment2.ImageUrl

sealed class FilterOption {

    data class SingleFilterOptionModel(
        val code: String,
        val description: String,
        val imageUrl: ImageUrl?
    ) : FilterOption()
}
