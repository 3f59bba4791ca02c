/*
 * Loads, caches and updates restaurant suggestions for the user's saved address. Each public
 * method builds a fresh MediatorLiveData, sets it to loading, then returns it at once while the
 * work runs on executors. Session data is read on the disk executor, the remote call runs on the
 * network executor, and list results are written through SuggestionDao. The list methods then
 * attach the DAO's LiveData as a source on the main thread, so callers see cached rows instead of
 * the raw response. Both list methods share the suggestions table, but each keeps its own request
 * table that holds the ordered ids of its list.
 */
package br.com.miretec.suggestion.business

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData

import br.com.miretec.core.executors.AppExecutors
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.session.data.SessionManager
import br.com.miretec.database.entity.suggestion.SearchSuggestionsRequestEntity
import br.com.miretec.database.entity.suggestion.SuggestionEntity
import br.com.miretec.database.entity.suggestion.SuggestionsRequestEntity
import br.com.miretec.database.entity.suggestion.toSuggestionEntity
import br.com.miretec.suggestion.data.SuggestionDao
import br.com.miretec.webservice.service.restaurant.RestaurantService

import javax.inject.Inject

/**
 * All four collaborators are constructor-injected. The class holds no mutable state of its own, so
 * concurrent calls only share what lives in the DAO tables and the session.
 */
class AppSuggestRestaurantRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val restaurantService: RestaurantService,
    private val suggestionDao: SuggestionDao,
    private val sessionManager: SessionManager
) : SuggestRestaurantRepository {

    /**
     * Fetches one page of suggestions for the address city and state, sorted by votes, and marks
     * the ones the user has voted for. The result is the cached general list read back from the
     * DAO, not the network payload itself.
     */
    override fun getRestaurantSuggestions(page: Int): LiveData<Resource<List<SuggestionEntity>>> {
        val mediatorLiveData = MediatorLiveData<Resource<List<SuggestionEntity>>>()

        // LiveData.setValue must run on the main thread, so this method and the other three must
        // be called from it.
        mediatorLiveData.value = Resource.loading()

        appExecutors.diskIO {
            val addressEntity = sessionManager.addressSync

            // With no saved address there is nothing to filter by, so an error is posted and no
            // network call is made.
            if (addressEntity == null) {
                mediatorLiveData.postValue(Resource.error<List<SuggestionEntity>>())
                return@diskIO
            }

            // A blank email leaves idsVoted empty further down, so every suggestion is stored with
            // isVoted false.
            val email = sessionManager.getAccountSync().email

            appExecutors.networkIO {

                val response = restaurantService.listRestaurantSuggestion(
                    RestaurantService.RestaurantSuggestionFilter(
                        RestaurantService.RestaurantSuggestion(
                            addressEntity.city,
                            addressEntity.state
                        ),
                        page,
                        RestaurantService.Sort.VOTES_DESC
                    )
                )

                // An unsuccessful call and a null body are treated alike. The server message is
                // passed through and nothing in the cache is touched.
                if (!response.isSuccessful || response.data == null) {
                    mediatorLiveData.postValue(
                        Resource.error<List<SuggestionEntity>>(
                            response.message
                        )
                    )
                    return@networkIO
                }

                val idsVoted = ArrayList<Long>()

                if (email.isNotBlank()) {
                    // A failed or empty votes response is ignored rather than reported, and the
                    // page is still shown with no votes marked.
                    val responseVotes = restaurantService.fetchRestaurantSuggestionVotes(email)

                    if (responseVotes.isSuccessful && responseVotes.data != null) {
                        responseVotes.data?.forEach {
                            it.id?.let { id ->
                                idsVoted.add(id)
                            }
                        }
                    }
                }

                appExecutors.diskIO {

                    // The first page replaces all cached suggestions
                    if (page == 1) {
                        // The search request table is cleared as well, so reloading page 1 of the
                        // general list also resets any cached search results.
                        suggestionDao.deleteAllSearchSuggestionsRequest()
                        suggestionDao.deleteAllSuggestionsRequest()
                        suggestionDao.deleteAllSuggestions()
                    }

                    // Each item's id is checked against idsVoted. For example, with idsVoted [3,
                    // 7], the item with id 7 gets isVoted true and id 4 gets false. Items that
                    // toSuggestionEntity maps to null are dropped.
                    suggestionDao.saveSuggestions(response.data?.second?.mapNotNull {
                        val isVoted = idsVoted.find { id -> id == it.id } != null
                        it.toSuggestionEntity(
                            isVoted = isVoted
                        )
                    } ?: emptyList())

                    // Request rows record this page's ids in response order. Pages after 1 are
                    // added to the rows already saved, which is how later pages extend the list.
                    suggestionDao.saveSuggestionsRequest(response.data?.second?.map {
                        SuggestionsRequestEntity(
                            suggestionId = it.id
                        )
                    } ?: emptyList())

                    // Only the DAO LiveData is obtained here on the disk thread. Attaching it must
                    // wait for the main thread because MediatorLiveData.addSource requires it.
                    val source = suggestionDao.getSuggestionsRequest()

                    appExecutors.mainThread {
                        // The source stays attached for the mediator's lifetime, so later DAO
                        // changes emit again with the same response.data.first value.
                        mediatorLiveData.addSource(source) {
                            if (it == null) {
                                mediatorLiveData.postValue(
                                    Resource.error<List<SuggestionEntity>>()
                                )
                            } else {
                                mediatorLiveData.postValue(
                                    Resource.success(
                                        it,
                                        response.data?.first
                                    )
                                )
                            }
                        }
                    }
                }

            }

        }

        return mediatorLiveData
    }

    /**
     * Follows the same flow as getRestaurantSuggestions but adds the term to the filter, and it
     * reads and writes only the search request table.
     */
    override fun getSearchSuggestionsForTerm(
        term: String,
        page: Int
    ): LiveData<Resource<List<SuggestionEntity>>> {

        val mediatorLiveData = MediatorLiveData<Resource<List<SuggestionEntity>>>()

        mediatorLiveData.value = Resource.loading()

        appExecutors.diskIO {
            val addressEntity = sessionManager.addressSync

            if (addressEntity == null) {
                mediatorLiveData.postValue(Resource.error<List<SuggestionEntity>>())
                return@diskIO
            }

            val email = sessionManager.getAccountSync().email

            appExecutors.networkIO {
                val response = restaurantService.listRestaurantSuggestion(
                    RestaurantService.RestaurantSuggestionFilter(
                        RestaurantService.RestaurantSuggestion(
                            addressEntity.city,
                            addressEntity.state,
                            term
                        ),
                        page,
                        RestaurantService.Sort.VOTES_DESC
                    )
                )

                if (!response.isSuccessful || response.data == null) {
                    mediatorLiveData.postValue(
                        Resource.error<List<SuggestionEntity>>(
                            response.message
                        )
                    )
                    return@networkIO
                }

                val idsVoted = ArrayList<Long>()

                if (email.isNotBlank()) {
                    val responseVotes = restaurantService.fetchRestaurantSuggestionVotes(email)

                    if (responseVotes.isSuccessful && responseVotes.data != null) {
                        responseVotes.data?.forEach {
                            it.id?.let { id ->
                                idsVoted.add(id)
                            }
                        }
                    }
                }

                appExecutors.diskIO {

                    // Only the search list is reset on page 1. Cached suggestions and the general
                    // list's request rows are left in place.
                    if (page == 1) {
                        suggestionDao.deleteAllSearchSuggestionsRequest()
                    }

                    suggestionDao.saveSuggestions(response.data?.second?.mapNotNull {
                        val isVoted = idsVoted.find { id -> id == it.id } != null
                        it.toSuggestionEntity(
                            isVoted = isVoted
                        )
                    } ?: emptyList())

                    suggestionDao.saveSearchSuggestionsRequest(response.data?.second?.map {
                        SearchSuggestionsRequestEntity(
                            suggestionId = it.id
                        )
                    } ?: emptyList())

                    // Emissions come from the search request table, so they never mix with the
                    // general list's order.
                    val source = suggestionDao.getSearchSuggestionsRequest()

                    appExecutors.mainThread {
                        mediatorLiveData.addSource(source) {
                            if (it == null) {
                                mediatorLiveData.postValue(
                                    Resource.error<List<SuggestionEntity>>()
                                )
                            } else {
                                mediatorLiveData.postValue(
                                    Resource.success(
                                        it,
                                        response.data?.first
                                    )
                                )
                            }
                        }
                    }
                }

            }

        }

        return mediatorLiveData

    }

    /**
     * Sends a vote for the user's account, then marks the cached suggestion as voted so the lists
     * that read it show the change.
     */
    override fun voteForSuggestion(suggestionId: Long): LiveData<Resource<Unit>> {
        val mediatorLiveData = MediatorLiveData<Resource<Unit>>()

        mediatorLiveData.value = Resource.loading()

        appExecutors.diskIO {
            val email = sessionManager.getAccountSync().email

            // An empty account email is reported with the NOT_LOGGED ordinal as errorCode, which
            // lets callers tell this case apart from other errors.
            if (email.isEmpty()) {
                mediatorLiveData.postValue(
                    Resource.error<Unit>(
                        errorCode = Error.NOT_LOGGED.ordinal
                    )
                )
                return@diskIO
            }

            appExecutors.networkIO {
                val response = restaurantService.voteForSuggestion(
                    suggestionId = suggestionId,
                    userEmail = email
                )

                if (response.isSuccessful) {
                    // This DAO read and write run on the network executor, not on diskIO.
                    val entity = suggestionDao.getSuggestionByIdSync(suggestionId)

                    // If the suggestion is not cached, nothing is updated locally but success is
                    // still posted.
                    entity?.let {
                        suggestionDao.saveSuggestion(suggestion = it.copy(isVoted = true))
                    }

                    mediatorLiveData.postValue(Resource.success())
                } else {
                    // Unlike the list methods, a failed vote posts an error without the server
                    // message.
                    mediatorLiveData.postValue(Resource.error<Unit>())
                }

            }
        }
        return mediatorLiveData
    }

    /**
     * Sends a new restaurant suggestion for the saved city and state on behalf of the given email,
     * or the account's email when none is given.
     */
    override fun submitSuggestion(
        email: String?,
        name: String,
        phone: String
    ): LiveData<Resource<Unit>> {
        val mediatorLiveData = MediatorLiveData<Resource<Unit>>()

        mediatorLiveData.value = Resource.loading()

        appExecutors.diskIO {
            val addressEntity = sessionManager.addressSync

            if (addressEntity == null) {
                mediatorLiveData.postValue(Resource.error<Unit>())
                return@diskIO
            }

            // A non-null email argument is used as is, even when empty. If it is null, the account
            // email is used when not empty. For example, a null argument with an empty account
            // email posts an error and stops before any network call.
            val validEmail = email ?: sessionManager.accountSync.email
                .takeIf { it.isNotEmpty() } ?: run {

                mediatorLiveData.postValue(Resource.error<Unit>())
                return@diskIO
            }

            appExecutors.networkIO {
                // The suggestion is always sent with the fixed status code shown, whatever the
                // caller passes.
                val response = restaurantService.submitSuggestion(
                    RestaurantService.RestaurantSuggestion(
                        state = addressEntity.state,
                        city = addressEntity.city,
                        name = name,
                        phone = phone,
                        status = "SUG"
                    ),
                    validEmail
                )

                if (response.isSuccessful) {
                    mediatorLiveData.postValue(Resource.success())
                } else {
                    // Failures carry the server message, and success posts a Resource with no
                    // data.
                    mediatorLiveData.postValue(Resource.error<Unit>(response.message))
                }
            }

        }

        // The returned LiveData already holds loading. Later states arrive through postValue from
        // the worker executors.
        return mediatorLiveData
    }

}
