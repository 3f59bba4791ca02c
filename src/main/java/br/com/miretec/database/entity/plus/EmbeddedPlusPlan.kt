/*
 * Plan fields stored inside plus_details rows; PlusDetailsEntity gives each column the plan_plus_
 * prefix.
 */
package br.com.miretec.database.entity.plus

import android.arch.persistence.room.Embedded
import java.math.BigDecimal

data class EmbeddedPlusPlan(
    val id: String,
    val name: String? = null,
    val description: String,
    val freeTrialPeriod: Int,
    val tolerancePeriod: Int,
    val amount: BigDecimal,
    val currency: String,
    val sku: String,
    @Embedded val metadata: EmbeddedMetadata?
)
