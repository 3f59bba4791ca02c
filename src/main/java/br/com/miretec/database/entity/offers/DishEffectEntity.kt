/*
 * Room row in offers_dish_effect that pairs a dish id with one promotion and stores its
 * discountType, value and applyGarnishes flag.
 */
package br.com.miretec.database.entity.offers

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity
import android.arch.persistence.room.ForeignKey
import android.arch.persistence.room.PrimaryKey

/**
 * pr_id must match an offers_promotion row, and deleting that promotion cascades to these rows.
 */
@Entity(tableName = "offers_dish_effect",
    foreignKeys = [ForeignKey(
        entity = OffersPromotionEntity::class,
        parentColumns = ["pr_id"],
        childColumns = ["pr_id"],
        onDelete = ForeignKey.CASCADE)]
)
data class DishEffectEntity(
    @PrimaryKey
    val id: String,
    @ColumnInfo(name = "dish_id")
    val dishId: String,
    @ColumnInfo(name = "pr_id")
    val promotionId: String,
    val discountType: String,
    val value: String,
    val applyGarnishes: Boolean
)
