package ixreto.datasource

import app.groceries.catalog.IxreToState
import app.order.commerce.CommerceType
import app.page.PageContent
import app.result2.Result2

/**
 * Supplies the card stack page for one merchant's catalog, with failures reported as a
 * IxreToState.
 */
interface IxreToDataSource {
    suspend fun getCatalogItemCards(
        merchantId: String,
        latitude: Double?,
        longitude: Double?,
        merchantFlowType: CommerceType,
    ): Result2<PageContent, IxreToState>
}
