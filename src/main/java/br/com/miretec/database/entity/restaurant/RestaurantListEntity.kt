/*
 * Row placing a restaurant in a list; restaurantId must match an existing RestaurantEntity id and
 * is indexed.
 */
package br.com.miretec.database.entity.restaurant

import android.arch.persistence.room.Entity
import android.arch.persistence.room.ForeignKey
import android.arch.persistence.room.Index
import android.arch.persistence.room.PrimaryKey

@Entity(
    tableName = "restaurantList",
    indices = [Index("restaurantId")],
    foreignKeys = [ForeignKey(
        entity = RestaurantEntity::class,
        parentColumns = ["id"],
        childColumns = ["restaurantId"]
    )]
)
/**
 * Leaving id at 0 lets Room assign the next id on insert.
 */
data class RestaurantListEntity(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    var restaurantId: Long
)
