/*
 * Room entity for the suggestion table, holding a suggestion's name, optional location parts and
 * whether it was voted.
 */
package br.com.miretec.database.entity.suggestion

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

@Entity(tableName = "suggestion")
data class SuggestionEntity (
        @PrimaryKey 
        @ColumnInfo(name = "s_id") 
        val id: Long, 
        
        @ColumnInfo(name = "s_name") 
        val name: String, 
        
        @ColumnInfo(name = "s_neighborhood")
        val neighborhood: String?,
        
        @ColumnInfo(name = "s_voted")
        val voted: Boolean, 
        
        @ColumnInfo(name = "s_city")
        val city: String?,
        
        @ColumnInfo(name = "s_state")
        val state: String?,
        
        @ColumnInfo(name = "s_country")
        val country: String?
)
