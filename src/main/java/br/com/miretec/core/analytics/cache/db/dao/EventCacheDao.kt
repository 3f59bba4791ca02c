/*
 * Room-generated access to the event_cache table: read every row, insert or replace rows, delete
 * chosen rows, or clear the table.
 */
package br.com.miretec.core.analytics.cache.db.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Delete
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import br.com.miretec.core.analytics.cache.db.entity.EventCacheEntity

@Dao
interface EventCacheDao {

    /**
     * Returns all rows at once; the query has no ORDER BY, so row order is not guaranteed.
     */
    @Query("SELECT * FROM event_cache")
    fun loadList(): List<EventCacheEntity>

    /**
     * An entity whose id already exists overwrites the stored row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg entities: EventCacheEntity)

    /**
     * Rows are matched by their primary key id.
     */
    @Delete
    fun delete(vararg entities: EventCacheEntity)

    @Query("DELETE FROM event_cache")
    fun deleteAll()

}
