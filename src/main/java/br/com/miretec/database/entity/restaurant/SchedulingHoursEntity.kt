/*
 * Room entity for the scheduling_hour table. Each row links a restaurant's uuid to a day of week,
 * and its generated id is what scheduling_range rows point to.
 */
package br.com.miretec.database.entity.restaurant

import android.arch.persistence.room.Entity
import android.arch.persistence.room.ForeignKey
import android.arch.persistence.room.Index
import android.arch.persistence.room.PrimaryKey

/**
 * restaurantUuid must match an existing RestaurantEntity uuid. The index on it serves lookups by
 * restaurant and the foreign-key checks.
 */
@Entity(tableName = "scheduling_hour",
        foreignKeys = [(ForeignKey(entity = RestaurantEntity::class, 
                                   parentColumns = arrayOf("uuid"), 
                                   childColumns = arrayOf("restaurantUuid")))],
        indices = [(Index(value = ["restaurantUuid"]))])
/**
 * id defaults to 0 so Room generates the key on insert.
 */
data class SchedulingHoursEntity(
    val restaurantUuid: String,
    val dayOfWeek: OpeningHoursDayOfWeek,
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0
)
