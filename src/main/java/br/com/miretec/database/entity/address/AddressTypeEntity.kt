/*
 * Room row of the address_type table, keyed by name, so each name appears at most once.
 */
package br.com.miretec.database.entity.address

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey
import text.capitalizeWords

@Entity(tableName = "address_type")
data class AddressTypeEntity(
    @PrimaryKey
    var name: String,
    var value: String
) {

    /**
     * Display text comes from name alone; value is never shown.
     */
    override fun toString() = name.capitalizeWords()
}
