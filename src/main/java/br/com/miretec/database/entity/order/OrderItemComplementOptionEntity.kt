/*
 * Room entity for one chosen option of an order item's complement, stored in
 * order_item_complement_choice and tied by oic_id to OrderItemComplementEntity, so deleting a
 * complement row cascades to its options. The oic_id index lets those cascades and lookups by
 * complement avoid a full table scan.
 */
package br.com.miretec.database.entity.order

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity
import android.arch.persistence.room.ForeignKey
import android.arch.persistence.room.Index
import android.arch.persistence.room.PrimaryKey

import java.math.BigDecimal

@Entity(
    tableName = "order_item_complement_choice",
    foreignKeys = [ForeignKey(
        entity = OrderItemComplementEntity::class,
        parentColumns = arrayOf("oic_id"),
        childColumns = arrayOf("oic_id"),
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index(value = ["oic_id"])]
)
/**
 * quantity is per single unit of the parent item, since the response conversion multiplies it by
 * the item quantity.
 */
data class OrderItemComplementOptionEntity(
    @PrimaryKey
    @ColumnInfo(name = "oicc_id")
    val id: String,
    @ColumnInfo(name = "oic_id")
    val orderItemComplementId: String,
    val code: String,
    val description: String?,
    val details: String?,
    val unitPrice: BigDecimal,
    val quantity: Int,
    val addition: BigDecimal
)
