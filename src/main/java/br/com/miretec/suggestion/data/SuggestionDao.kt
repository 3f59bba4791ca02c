/*
 * Room access for suggestions: the suggestion table holds entities keyed by s_id, while two
 * request tables hold suggestion ids whose inner join with suggestion yields the list for plain
 * and search requests. Every insert replaces rows on conflict, and the joined reads return
 * LiveData that Room re-emits when the queried tables change.
 */
package br.com.miretec.suggestion.data

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy.REPLACE
import android.arch.persistence.room.Query
import br.com.miretec.database.entity.suggestion.SearchSuggestionsRequestEntity
import br.com.miretec.database.entity.suggestion.SuggestionEntity
import br.com.miretec.database.entity.suggestion.SuggestionsRequestEntity

@Dao
interface SuggestionDao {

    @Insert(onConflict = REPLACE)
    fun saveSuggestions(suggestions: List<SuggestionEntity>)

    @Insert(onConflict = REPLACE)
    fun saveSuggestion(suggestion: SuggestionEntity)

    /**
     * Synchronous query, so Room by default rejects it on the main thread; returns null when no
     * row has that id.
     */
    @Query("SELECT * FROM suggestion WHERE suggestion.s_id = :id")
    fun getSuggestionByIdSync(id: Long): SuggestionEntity?

    @Insert(onConflict = REPLACE)
    fun saveSearchSuggestionsRequest(suggestions: List<SearchSuggestionsRequestEntity>)

    @Insert(onConflict = REPLACE)
    fun saveSuggestionsRequest(suggestions: List<SuggestionsRequestEntity>)

    /**
     * No ORDER BY, so row order is not fixed; a suggestion appears once per matching request row.
     */
    @Query("SELECT * FROM suggestion INNER JOIN suggestions_request ON suggestion.s_id = suggestions_request.suggestionId")
    fun getSuggestionsRequest(): LiveData<List<SuggestionEntity>>

    @Query("DELETE FROM suggestions_request")
    fun deleteAllSuggestionsRequest()

    @Query("SELECT * FROM suggestion INNER JOIN search_suggestions_request ON suggestion.s_id = search_suggestions_request.suggestionId")
    fun getSearchSuggestionsRequest(): LiveData<List<SuggestionEntity>>

    @Query("DELETE FROM search_suggestions_request")
    fun deleteAllSearchSuggestionsRequest()

    /**
     * Request rows remain, but the inner joins return nothing for ids whose suggestion row is
     * gone.
     */
    @Query("DELETE FROM suggestion")
    fun deleteAllSuggestions()

}
