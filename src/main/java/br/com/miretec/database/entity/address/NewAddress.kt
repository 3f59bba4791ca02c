/*
 * Immutable value holding nullable address text fields and coordinates, plus a non-null accurate
 * flag; equality compares all fields.
 */
package br.com.miretec.database.entity.address

data class NewAddress(

    val state: String?,

    val city: String?,

    val district: String?,

    val street: String?,

    val streetNumber: String?,

    val zipCode: String?,

    val latitude: Double?,

    val longitude: Double?,

    val accurate: Boolean
)
