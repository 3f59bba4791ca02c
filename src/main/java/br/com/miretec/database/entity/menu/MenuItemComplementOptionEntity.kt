/*
 * Room row for one option inside a complement group, with its description, unit price, addition
 * amount and image URL; each row belongs to a MenuItemComplementEntity through id_complement.
 */
package br.com.miretec.database.entity.menu

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import java.math.BigDecimal

/**
 * Deleting a complement also deletes its options, with the id_complement index backing that
 * lookup; Room stores the BigDecimal columns only through a type converter on the database.
 */
@Entity(
    tableName = "menu_item_complement_option",
    primaryKeys = ["id"],
    foreignKeys = [
        ForeignKey(
            entity = MenuItemComplementEntity::class,
            childColumns = ["id_complement"],
            parentColumns = ["id"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [
        Index(value = ["id_complement"])
    ]
)
/**
 * As in the complement table, availability is stored in the external_code column.
 */
data class MenuItemComplementOptionEntity(
    @ColumnInfo(name = "id")
    val id: String,

    @ColumnInfo(name = "id_complement")
    val menuItemComplementId: String,

    @ColumnInfo(name = "code")
    val code: String,

    @ColumnInfo(name = "description")
    val description: String?,

    @ColumnInfo(name = "details")
    val details: String?,

    @ColumnInfo(name = "unit_price")
    val unitPrice: BigDecimal,

    @ColumnInfo(name = "external_code")
    val availability: String?,

    @ColumnInfo(name = "enabled")
    val enabled: Boolean,

    @ColumnInfo(name = "addition")
    val addition: BigDecimal,

    @ColumnInfo(name = "logo_url")
    val logoUrl: String?
)
