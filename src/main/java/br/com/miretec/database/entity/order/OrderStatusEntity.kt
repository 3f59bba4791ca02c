/*
 * Room table of order status records, one row per status code per order, since code and order
 * number together form the primary key. Each row points at the order table's o_number, so deleting
 * or renumbering the order cascades to its statuses. The nested enum pairs readable status names
 * with the short strings used as codes.
 */
package br.com.miretec.database.entity.order

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity
import android.arch.persistence.room.ForeignKey
import android.arch.persistence.room.Index
import java.util.Date

/**
 * Writing the same code twice for one order collides on the composite key. order_number is indexed
 * for the foreign-key lookups.
 */
@Entity(
        tableName = "order_status",
        primaryKeys = ["code", "order_number"],
        foreignKeys = [ForeignKey(
                entity = OrderEntity::class,
                parentColumns = ["o_number"],
                childColumns = ["order_number"],
                onDelete = ForeignKey.CASCADE,
                onUpdate = ForeignKey.CASCADE
        )],
        indices = [Index("order_number")])
data class OrderStatusEntity(
        val code: String,

        @ColumnInfo(name = "order_number")
        val orderNumber: Long,

        val date: Date? = null
) {

    /**
     * Only the code strings are stored; the names are for use in code.
     */
    enum class Status(val code: String) {
        PENDING_APPROVAL("PEN"),
        APPROVED("COL"),
        GOING_TO_RESTAURANT("DRE"),
        ARRIVED_AT_RESTAURANT("NRE"),
        GOING_TO_CUSTOMER("DCL"),
        ARRIVED_AT_CUSTOMER("NCL"),
        CONCLUDED("CON"),
        CANCELLED("CAN"),
        READY_TO_BE_SENT("LPR"),
        SENT_TO_SERVER("EVS"),
        RECEIVED("REC"),
        PRINTED("IMP"),
        SENDING_FAILED("NET"),
        TIMED_OUT("TMO"),
        RESENT_TO_SERVER("RVS"),
        CONFIRMED("CFM"),
        REFUSED_BY_RESTAURANT("RCS"),
        READY_FOR_DELIVERY("DPC")
    }
}
