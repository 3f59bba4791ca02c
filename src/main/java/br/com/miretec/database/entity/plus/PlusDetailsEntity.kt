/*
 * Room table plus_details with one row per subscriptionUuid, holding the status plus payment and
 * plan fields stored as prefixed columns.
 */
package br.com.miretec.database.entity.plus

import android.arch.persistence.room.Embedded
import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

@Entity(tableName = "plus_details")
data class PlusDetailsEntity(
    @PrimaryKey
    val subscriptionUuid: String,
    val status: String,
    @Embedded(prefix = "payment_plus_")
    val payment: EmbeddedPlusPayment,
    @Embedded(prefix = "plan_plus_")
    val plan: EmbeddedPlusPlan
)
