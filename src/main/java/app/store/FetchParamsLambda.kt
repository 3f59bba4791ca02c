/*
 * Packs cursor, section id, page fallback, filter state and fallback flag into a FetchHomeData,
 * passing each value through unchanged and in the same order.
 */
package app.store

import app.address.Address2
import app.result2.Result2
import errors.ErrorModel

class FetchParamsLambda(
) {
    suspend fun createWithParams(
        cursor: String,
        sectionId: String,
        pageFallback: String,
        filterState: Result2<Address2, ErrorModel>,
        fromFallback: Boolean,
    ): HomeContentViewModel.FetchHomeData {
        return HomeContentViewModel.FetchHomeData(cursor, sectionId, pageFallback, filterState, fromFallback)
    }
}
