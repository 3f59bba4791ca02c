/*
 * Fetches restaurant filter options from the remote filter API. A remote config flag picks one of
 * two endpoints, and the flavor config supplies the brand name and country code for either
 * endpoint.
 */
package filter.di

import app.filter.remote.FilterRemoteConfig
import app.result2.Result2
import br.com.miretec.filter.repository.remote.FilterApi
import br.com.miretec.filter.repository.remote.response.FilterResponse
import config.flavor.FlavorConfig
import errors.ErrorModel
import webservice.toolkit.apiCall

class FilterServiceDataSource(
    private val filterApi: FilterApi,
    private val babel: FlavorConfig,
    private val filterRemoteConfigService: FilterRemoteConfig
) : FilterDataSource {

    override suspend fun fetchRestaurantFilterOptions(): Result2<FilterResponse, ErrorModel.NetworkError> {
        return apiCall {
                // The flag is read on every call, so a change takes effect on the next fetch. Both
                // branches send the same channel and country.
                if (filterRemoteConfigService.isFilterOptionsV7Enabled()) {
                    filterApi.getFilterOptions(
                        channel = babel.brandName,
                        country = babel.countryCode
                    )

                } else {
                    filterApi.getRestaurantFilterOptions(
                        channel = babel.brandName,
                        country = babel.countryCode
                    )
                }

            }
    }
}
