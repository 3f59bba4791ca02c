/*
 * Stored restaurant evaluation, one row per order number, with the customer's fields embedded as
 * evaluation_customer_-prefixed columns and the averaged rating kept as a single value.
 */
package br.com.miretec.database.entity.restaurant

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Embedded
import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey
import br.com.miretec.core.model.EvaluationAccount
import java.util.Date

/**
 * totalEvaluations is optional and stays null unless the caller passes a count.
 */
@Entity(tableName = "restaurant_evaluation")
data class RestaurantEvaluationEntity(
    @ColumnInfo(name = "order_number")
    @PrimaryKey
    val orderNumber: Long,
    val evaluationDate: Date,
    @Embedded(prefix = "evaluation_customer_")
    val customer: EvaluationAccount,
    val comment: String?,
    val reply: String?,
    val rating: Double,
    val totalEvaluations: Int? = null
)
