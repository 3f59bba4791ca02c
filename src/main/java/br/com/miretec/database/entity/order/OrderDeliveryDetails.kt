package br.com.miretec.database.entity.order

import android.arch.persistence.room.Embedded
import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

import java.util.Date

/**
 * Contains more details about a delivery Order.
 * */
@Entity(tableName = "order_tracking_details")
data class OrderDeliveryDetails(
    @PrimaryKey val orderUuid: String,
    val tippable: Boolean,
    val trackable: Boolean,
    val createdAt: Date?,
    val updatedAt: Date?,
    @Embedded(prefix = "order_track_tip_")
    val tip: EmbeddedOrderTip? = null,
    @Embedded(prefix = "order_track_driver_")
    val driver: EmbeddedOrderDriver? = null
)
