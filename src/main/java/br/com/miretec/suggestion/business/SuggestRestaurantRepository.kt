/*
 * Contract for paged suggestion loading, term search, submitting a new restaurant and voting, each
 * answering with observable LiveData wrapped in Resource state.
 */
package br.com.miretec.suggestion.business

import android.arch.lifecycle.LiveData
import br.com.miretec.core.resource.Resource
import br.com.miretec.database.entity.suggestion.SuggestionEntity

interface SuggestRestaurantRepository {

    /**
     * Single declared error kind for callers to compare against.
     */
    enum class Error {
        NOT_LOGGED
    }

    fun getRestaurantSuggestions(page: Int): LiveData<Resource<List<SuggestionEntity>>>

    fun getSearchSuggestionsForTerm(term: String, page: Int): LiveData<Resource<List<SuggestionEntity>>>

    /**
     * Email may be null; name and phone are required.
     */
    fun submitSuggestion(email: String?, name: String, phone: String): LiveData<Resource<Unit>>

    fun voteForSuggestion(suggestionId: Long): LiveData<Resource<Unit>>

}
