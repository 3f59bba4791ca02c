/*
 * Room table of payment options, each tied to one payment_type row by paymentTypeId. Deleting that
 * type cascades to its options, and the index serves that column.
 */
package br.com.miretec.database.entity.restaurant

import android.arch.persistence.room.Entity
import android.arch.persistence.room.ForeignKey
import android.arch.persistence.room.Index
import android.arch.persistence.room.PrimaryKey

@Entity(
    tableName = "payment_option",
    foreignKeys = [
        ForeignKey(
            entity = PaymentTypeEntity::class,
            parentColumns = ["pt_id"],
            childColumns = ["paymentTypeId"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [
        Index("paymentTypeId")
    ]
)
data class PaymentOptionEntity(

    @PrimaryKey(autoGenerate = true)
    val po_id: Long = 0,
    val po_code: String,
    val paymentTypeId: Long,
    val po_description: String

)
