/*
 * Room table of order numbers, each row linked by a foreign key to an existing restaurant
 * evaluation row.
 */
package br.com.miretec.database.dao.entity

import android.arch.persistence.room.Entity
import android.arch.persistence.room.ForeignKey
import android.arch.persistence.room.Index
import android.arch.persistence.room.PrimaryKey
import br.com.miretec.database.entity.restaurant.RestaurantEvaluationEntity

/**
 * Inserts fail unless orderNumber matches an order_number in RestaurantEvaluationEntity's table,
 * and the index on orderNumber spares full scans whenever parent rows change.
 */
@Entity(
        tableName = "restaurant_evaluations_request",
        indices = [Index(value = ["orderNumber"])],
        foreignKeys = [
            ForeignKey(
                    entity = RestaurantEvaluationEntity::class,
                    parentColumns = ["order_number"],
                    childColumns = ["orderNumber"]
            )
        ]
)
data class RestaurantEvaluationsRequestEntity constructor(
        @PrimaryKey(autoGenerate = true)
        var id: Long = 0,
        var orderNumber: Long
)
