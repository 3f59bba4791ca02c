/*
 * Defines the Room table order_offer_item, where each row is an offer attached to exactly one
 * order item row through the oi_id column.
 */
package br.com.miretec.database.entity.order

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity
import android.arch.persistence.room.ForeignKey
import android.arch.persistence.room.Index
import android.arch.persistence.room.PrimaryKey

/**
 * Deleting an OrderItemEntity row deletes its offer rows by cascade, and the index on oi_id serves
 * that cascade and lookups by parent.
 */
@Entity(
    tableName = "order_offer_item",
    foreignKeys = [ForeignKey(
        entity = OrderItemEntity::class,
        parentColumns = arrayOf("oi_id"),
        childColumns = arrayOf("oi_id"),
        onDelete = ForeignKey.CASCADE
    )], indices = [Index(value = ["oi_id"])]
)
data class OrderOfferItemEntity(

    @PrimaryKey
    @ColumnInfo(name = "ooi_id")
    val id: String,

    @ColumnInfo(name = "oi_id")
    val orderItemId: String,

    val promotionDescription: String,

    val promotionType: String,

    val terms: String,

    val voucherCode: String,

    val maxAllowed: Int = 1000,

    val imageUrl: String,

    val restaurantUuid: String
)
