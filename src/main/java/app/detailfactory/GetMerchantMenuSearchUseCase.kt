/*
 * Menu search contract, called like a function through its invoke operator.
 */
package app.detailfactory

import app.result2.Result2
import merchantmenu.MerchantMenuSearchModel
import merchantmenu.SearchResult

interface GetMerchantMenuSearchUseCase {
    suspend operator fun invoke(query: String, merchantId: String): Result2<MerchantMenuSearchModel, SearchResult>
}
