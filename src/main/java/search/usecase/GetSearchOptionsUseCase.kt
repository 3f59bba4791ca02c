/*
 * Contract for fetching search intentions, with an ErrorModel on failure.
 */
package search.usecase

import errors.ErrorModel
import app.result2.Result2
import search.model2.SearchIntentionModel

interface GetSearchOptionsUseCase {
    suspend operator fun invoke(): Result2<List<SearchIntentionModel>, ErrorModel>
}
