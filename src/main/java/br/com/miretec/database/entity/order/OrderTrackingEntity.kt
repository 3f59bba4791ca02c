/*
 * Room table of tracking fixes for orders. The id defaults to null so SQLite's integer primary key
 * can assign it.
 */
package br.com.miretec.database.entity.order

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

@Entity(tableName = "order_tracking")
data class OrderTrackingEntity(
        @PrimaryKey
        val id: Long? = null,
        val orderNumber: Long,
        val latitude: Double,
        val longitude: Double
)
