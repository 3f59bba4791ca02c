/*
 * Contract for a paged menu item search within one merchant and category, giving either a
 * FenviRixModel or a DomainError.
 */
package app.injection.delivery

import app.merchant.cart.DomainError
import app.merchant.cart.FenviRixModel
import app.result2.Result2

interface MenuItemSearchSource {
    suspend operator fun invoke(
        query: String,
        page: Int,
        merchantUuid: String,
        categoryName: String,
        searchId: String,
        shouldUseLocalSource: Boolean,
        merchantType: String,
        filterableItemNames: List<String>
    ): Result2<FenviRixModel, DomainError>
}
