/*
 * Room entity for one line of an order, stored in order_item and linked by o_number to
 * OrderEntity, so deleting an order removes its items. The o_number index serves that cascade and
 * per-order queries. It is Serializable, so instances can go through Java serialization.
 */
package br.com.miretec.database.entity.order

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity
import android.arch.persistence.room.ForeignKey
import android.arch.persistence.room.Index
import android.arch.persistence.room.PrimaryKey

import java.io.Serializable
import java.math.BigDecimal

@Entity(
    tableName = "order_item",
    foreignKeys = [ForeignKey(
        entity = OrderEntity::class,
        parentColumns = arrayOf("o_number"),
        childColumns = arrayOf("o_number"),
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index(value = ["o_number"])]
)
/**
 * The last four fields default to null, so callers without promotion, campaign or reference prices
 * can omit them.
 */
data class OrderItemEntity(
    @PrimaryKey
    @ColumnInfo(name = "oi_id")
    val id: String,
    @ColumnInfo(name = "o_number")
    val orderNumber: Long,
    val code: String,
    val description: String?,
    val quantity: Int,
    val unitPrice: BigDecimal,
    val observation: String?,
    val promotionId : String? = null,
    val campaignCode : String? = null,
    val unitOriginalPrice : BigDecimal? = null,
    val unitMinPrice : BigDecimal? = null
) : Serializable
