/*
 * Room entity for the suggestions_request table. Each row links to a stored suggestion through
 * suggestionId.
 */
package br.com.miretec.database.entity.suggestion

import android.arch.persistence.room.Entity
import android.arch.persistence.room.ForeignKey
import android.arch.persistence.room.Index
import android.arch.persistence.room.PrimaryKey

/**
 * suggestionId must match a suggestion's s_id. The index serves lookups and foreign-key checks.
 */
@Entity(tableName = "suggestions_request",
        foreignKeys = [ForeignKey(entity = SuggestionEntity::class, parentColumns = arrayOf("s_id"), childColumns = arrayOf("suggestionId"))],
        indices = [Index(value = ["suggestionId"])])
/**
 * id 0 lets Room assign the key on insert. suggestionId has no default and must be given.
 */
data class SuggestionsRequestEntity (
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    var suggestionId: Long
)
