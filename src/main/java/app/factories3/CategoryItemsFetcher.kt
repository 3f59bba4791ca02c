package app.factories3

import app.groceries.model.MenuCategoryItems
import app.result2.Result2
import errors.ErrorModel

interface CategoryItemsFetcher {
    /**
     * Taxonomy defaults to an empty string. isBraneRen defaults to false, and callers may
     * still pass null.
     */
    suspend fun fetchCategoryItems(
        merchantId: String,
        categoryId: String,
        itemsSize: Int,
        itemsPage: Int,
        taxonomy: String = "",
        recommendationExperimentDetails: String,
        isBraneRen: Boolean? = false
    ): Result2<MenuCategoryItems, ErrorModel>
}
