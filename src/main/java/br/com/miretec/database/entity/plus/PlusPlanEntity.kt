/*
 * Defines the Room row for a plan, stored in the plus table, with its metadata flattened into the
 * same row.
 */
package br.com.miretec.database.entity.plus

import android.arch.persistence.room.Embedded
import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

import java.math.BigDecimal

/**
 * Embedded metadata columns carry the plan_metadata_ prefix, and a null metadata leaves them all
 * null.
 */
@Entity(tableName="plus")
data class PlusPlanEntity (
    @PrimaryKey
    val id: String,
    val name: String,
    val freeTrialPeriod: Int,
    val tolerancePeriod : Int,
    val amount: BigDecimal,
    val currency: String,
    val sku: String,
    @Embedded(prefix = "plan_metadata_")
    val metadata: EmbeddedMetadata? = null
)
