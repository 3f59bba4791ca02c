/*
 * Room row for one promotion in offers_promotion, keyed by pr_id, which the dish condition and
 * effect tables reference.
 */
package br.com.miretec.database.entity.offers

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

@Entity(
    tableName = "offers_promotion"
)
/**
 * maxAllowed takes 1000 only when a constructor call omits it.
 */
data class OffersPromotionEntity(
    @PrimaryKey
    @ColumnInfo(name = "pr_id")
    val promotionId: String,
    val promotionDescription: String,
    val promotionType: String,
    val terms: String,
    val voucherCode: String,
    val maxAllowed: Int = 1000,
    val imageUrl: String,
    val restaurantUuid: String
)
