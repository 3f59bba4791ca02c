/*
 * Runs a restaurant search against the remote service, caches the results locally and exposes them
 * as LiveData. A query call posts loading, then calls the service on the network executor. On
 * success it replaces the stored results on the disk executor and re-reads them. That read is
 * attached on the main thread and becomes the success value with the request id. getSearchResults
 * reads the same stored table, while suggestions merge session search history with configured
 * suggestions.
 */
package br.com.miretec.search.business

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import br.com.miretec.core.executors.AppExecutors
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.resource.SessionBoundResource
import br.com.miretec.core.session.repository.SessionRepository
import br.com.miretec.database.entity.menu.SearchResultMenuItemEntity
import br.com.miretec.database.entity.menu.toSearchResultMenuItem
import br.com.miretec.database.entity.restaurant.toRestaurantEntity
import br.com.miretec.database.entity.search.SearchEntity
import br.com.miretec.database.model.SearchModel
import br.com.miretec.restaurant.data.RestaurantDao
import br.com.miretec.search.data.SearchDao
import br.com.miretec.search.data.SearchSuggestion
import br.com.miretec.splash.business.ConfigurationRepository
import br.com.miretec.webservice.service.search.SearchService
import javax.inject.Inject

class AppSearchRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val searchService: SearchService,
    private val searchDao: SearchDao,
    private val restaurantDao: RestaurantDao,
    private val configurationRepository: ConfigurationRepository,
    private val sessionRepository: SessionRepository
) : SearchRepository {
    /**
     * Returns at once holding loading; the network call, database writes and final success or
     * error are all posted later from other threads.
     */
    override fun searchRestaurantsWithQuery(query: String): LiveData<Resource<List<SearchModel>>> {
        val result = MediatorLiveData<Resource<List<SearchModel>>>()
        result.postValue(Resource.loading())
        appExecutors.networkIO {
            // Location id and coordinates come from the session's current address; with no address
            // all three are passed as null.
            val response = searchService.searchRestaurantsOnLocationWithQuery(
                query,
                sessionRepository.addressSync?.locationId,
                sessionRepository.addressSync?.latitude,
                sessionRepository.addressSync?.longitude
            )

            val result1Model = response.data?.first
            val requestId = response.data?.second

            // Success needs a successful call plus both the result list and the request id;
            // anything else posts the response message as an error.
            if (response.isSuccessful && result1Model != null && requestId != null) {
                appExecutors.diskIO {
                    // Old results are cleared so the table holds only this query; the placeholder
                    // menu item lets dish-less results point at its code.
                    searchDao.clearResults()
                    searchDao.saveSearchMenuItem(SearchResultMenuItemEntity.NULL_OBJECT)

                    // Each result with a restaurant saves it and any menu item, then becomes a
                    // SearchEntity; a result without a restaurant maps to null.
                    val result1 = result1Model.map { result1 ->
                        result1.restaurant?.let { restaurant ->
                            restaurantDao.saveRestaurant(restaurant.toRestaurantEntity())
                            result1.menuItem?.let { menuItem ->
                                searchDao.saveSearchMenuItem(menuItem.toSearchResultMenuItem())
                            }

                            SearchEntity(
                                restaurantUuid = restaurant.uuid,
                                searchMenuItem = result1.menuItem?.code ?: SearchResultMenuItemEntity.NULL_OBJECT.sr_code,
                                score = result1.score,
                                id = result1.id,
                                type = result1.type
                            )
                        }
                    }
                    searchDao.saveSearchResult(result1)

                    val newData = searchDao.fetchSearchResults()
                    appExecutors.mainThread {
                        // The observer removes itself on its first emission, so later table
                        // changes do not post success again.
                        result.addSource(newData) { newData2: List<SearchModel>? ->
                            result.removeSource(newData)
                            result.postValue(Resource.success(newData2, requestId = requestId))
                        }
                    }
                }
            } else {
                result.postValue(
                    Resource.error(
                        response.message
                    )
                )
            }
        }
        return result
    }

    override fun getSearchResults(): LiveData<List<SearchModel>> {
        return object : SessionBoundResource<List<SearchModel>>(
                appExecutors
        ) {
            /**
             * Reads the table the query search writes, so it shows the last successful search's
             * results.
             */
            override fun loadFromDb() = searchDao.fetchSearchResults()
        }.asLiveData()

    }

    override fun getSearchSuggestions(): LiveData<List<SearchSuggestion>> {
        val result = MediatorLiveData<List<SearchSuggestion>>()
        appExecutors.diskIO {
            // Remote suggestions are fetched once, before history is observed.
            val remoteSuggestions = configurationRepository.fetchSuggestions()
            appExecutors.mainThread {
                result.addSource(sessionRepository.searchHistory) {
                    val localSuggestions = it ?: listOf()
                    // History comes first, then remote suggestions; null history gives only the
                    // remote list, and every history change reposts the merge.
                    val suggestions = localSuggestions + remoteSuggestions
                    result.postValue(suggestions)
                }
            }
        }
        return result
    }

}
