/*
 * Room row for a complement group of a menu item, with min and max bounds on how many of its
 * options apply; option rows reference it by id.
 */
package br.com.miretec.database.entity.menu

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * Deleting a menu item also deletes its complements, and the index on id_menu_item keeps that
 * cascade and per-item lookups from scanning the whole table.
 */
@Entity(
    tableName = "menu_item_complement",
    primaryKeys = ["id"],
    foreignKeys = [
        ForeignKey(
            entity = MenuItemEntity::class,
            childColumns = ["id_menu_item"],
            parentColumns = ["id"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [Index(value = ["id_menu_item"])]
)
data class MenuItemComplementEntity(
    @ColumnInfo(name = "id")
    val id: String,

    @ColumnInfo(name = "id_menu_item")
    val menuItemId: String,

    @ColumnInfo(name = "code")
    val code: String,

    @ColumnInfo(name = "name")
    val name: String?,

    @ColumnInfo(name = "min")
    val min: Int,

    @ColumnInfo(name = "max")
    val max: Int,

    @ColumnInfo(name = "external_code")
    val availability: String?,

    @ColumnInfo(name = "enabled")
    val enabled: Boolean
)
