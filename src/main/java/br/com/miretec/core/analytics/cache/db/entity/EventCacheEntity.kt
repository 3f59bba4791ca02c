/*
 * One row of the event_cache table, holding an event string under a string primary key.
 */
package br.com.miretec.core.analytics.cache.db.entity

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

import java.util.UUID

@Entity(tableName = "event_cache")
data class EventCacheEntity(
        @PrimaryKey @ColumnInfo(name = "id")
        val id: String = UUID.randomUUID().toString(),
        @ColumnInfo(name = "event")
        val event: String
)
