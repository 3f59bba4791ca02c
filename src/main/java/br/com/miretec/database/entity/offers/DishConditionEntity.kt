/*
 * Room row in offers_dish_condition that ties a dish id to one promotion.
 */
package br.com.miretec.database.entity.offers

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity
import android.arch.persistence.room.ForeignKey
import android.arch.persistence.room.PrimaryKey

/**
 * Deleting an offers_promotion row deletes every condition row whose pr_id matches it.
 */
@Entity(
    tableName = "offers_dish_condition",
    foreignKeys = [ForeignKey(
        entity = OffersPromotionEntity::class,
        parentColumns = ["pr_id"],
        childColumns = ["pr_id"],
        onDelete = ForeignKey.CASCADE)]
)
data class DishConditionEntity(
    @PrimaryKey
    val id: String,
    @ColumnInfo(name = "dish_id")
    val dishId: String,
    @ColumnInfo(name = "pr_id")
    val promotionId: String
)
