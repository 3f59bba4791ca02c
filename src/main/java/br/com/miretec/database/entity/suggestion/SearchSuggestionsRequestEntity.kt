/*
 * Room entity for the search_suggestions_request table. Each row points through suggestionId at a
 * row of the suggestion table.
 */
package br.com.miretec.database.entity.suggestion

import android.arch.persistence.room.Entity
import android.arch.persistence.room.ForeignKey
import android.arch.persistence.room.Index
import android.arch.persistence.room.PrimaryKey

/**
 * suggestionId must match an existing suggestion s_id, and no delete action is set.
 */
@Entity(tableName = "search_suggestions_request",
        foreignKeys = [ForeignKey(entity = SuggestionEntity::class, parentColumns = arrayOf("s_id"), childColumns = arrayOf("suggestionId"))],
        indices = [Index(value = ["suggestionId"])])
/**
 * id 0 lets Room assign the key on insert.
 */
data class SearchSuggestionsRequestEntity (
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    var suggestionId: Long
)
