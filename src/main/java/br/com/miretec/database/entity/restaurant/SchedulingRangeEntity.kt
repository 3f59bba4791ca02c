/*
 * Room entity for the scheduling_range table. It stores a start and end date, or an immediate
 * flag, belonging to one scheduling_hour row.
 */
package br.com.miretec.database.entity.restaurant

import android.arch.persistence.room.Entity
import android.arch.persistence.room.ForeignKey
import android.arch.persistence.room.Index
import android.arch.persistence.room.PrimaryKey

import java.util.Date

/**
 * Because of CASCADE, deleting a scheduling_hour row also deletes its ranges. The index on
 * schedulingHourId serves that cascade and lookups by hour.
 */
@Entity(tableName = "scheduling_range",
        foreignKeys = [(ForeignKey(entity = SchedulingHoursEntity::class,
                                   parentColumns = arrayOf("id"),
                                   childColumns = arrayOf("schedulingHourId"),
                                   onDelete = ForeignKey.CASCADE))],
        indices = [Index(value = ["schedulingHourId"])])
/**
 * Each date left out defaults to the time this object is created, so a range built without dates
 * is almost zero-length. id 0 lets Room generate the key.
 */
data class SchedulingRangeEntity(
    val schedulingHourId: Long,
    val isImmediate: Boolean = false,
    val startDate: Date = Date(),
    val endDate: Date = Date(),
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0
)
