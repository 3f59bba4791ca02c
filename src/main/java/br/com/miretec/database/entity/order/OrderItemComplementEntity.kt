/*
 * Stores the complements chosen for an order item, each row keyed by its own oic_id and linked to
 * its parent item through oi_id.
 */
package br.com.miretec.database.entity.order

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity
import android.arch.persistence.room.ForeignKey
import android.arch.persistence.room.Index
import android.arch.persistence.room.PrimaryKey

/**
 * CASCADE removes an item's complements when that item row is deleted, and the index on oi_id
 * serves both the cascade and lookups by item.
 */
@Entity(
    tableName = "order_item_complement",
    foreignKeys = [ForeignKey(
        entity = OrderItemEntity::class,
        parentColumns = ["oi_id"],
        childColumns = ["oi_id"],
        onDelete = ForeignKey.CASCADE
    )],
    indices = [(Index(value = ["oi_id"]))]
)
data class OrderItemComplementEntity(
    @PrimaryKey
    @ColumnInfo(name = "oic_id")
    val id: String,
    @ColumnInfo(name = "oi_id")
    val orderItemId: String,
    val code: String,
    val name: String?
)
