/*
 * Declares a single suspending fetch of restaurant filter options that yields either a filter
 * response or a network error.
 */
package filter.di

import app.result2.Result2
import br.com.miretec.filter.repository.remote.response.FilterResponse
import errors.ErrorModel

interface FilterDataSource {
    suspend fun fetchRestaurantFilterOptions(): Result2<FilterResponse, ErrorModel.NetworkError>
}
