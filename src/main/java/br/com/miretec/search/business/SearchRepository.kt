/*
 * Contract for running a restaurant search, reading stored search results and listing search
 * suggestions, all delivered as observable LiveData values.
 */
package br.com.miretec.search.business

import android.arch.lifecycle.LiveData
import br.com.miretec.core.resource.Resource
import br.com.miretec.database.model.SearchModel
import br.com.miretec.search.data.SearchSuggestion

interface SearchRepository {

    fun searchRestaurantsWithQuery(query: String): LiveData<Resource<List<SearchModel>>>

    fun getSearchResults() : LiveData<List<SearchModel>>

    fun getSearchSuggestions() : LiveData<List<SearchSuggestion>>
}
