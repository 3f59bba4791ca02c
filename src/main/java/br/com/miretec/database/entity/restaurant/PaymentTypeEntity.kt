/*
 * Room table of payment types for each restaurant. Its foreign key has no cascade, unlike
 * payment_option's. The methods classify a type by its code.
 */
package br.com.miretec.database.entity.restaurant

import android.arch.persistence.room.Entity
import android.arch.persistence.room.ForeignKey
import android.arch.persistence.room.Index
import android.arch.persistence.room.PrimaryKey

@Entity(
    tableName = "payment_type",
    foreignKeys = [ForeignKey(
        entity = RestaurantEntity::class,
        parentColumns = ["id"],
        childColumns = ["restaurantId"]
    )],
    indices = [Index("restaurantId")]
)
data class PaymentTypeEntity(
    @PrimaryKey(autoGenerate = true)
    val pt_id: Long = 0,
    val restaurantId: Long,
    val pt_code: String,
    val pt_description: String
) {

    /**
     * Codes are compared as exact strings. isGroupType is true for every code except "2" and "3".
     */
    fun isOnline() = pt_code == "1" || pt_code == "A"

    fun isGroupType() = pt_code != "3" && pt_code != "2"

    fun isOfflineCard() = pt_code == "5"
}
