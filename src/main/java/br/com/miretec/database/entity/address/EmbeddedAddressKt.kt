/*
 * Formats an address as its normalized street followed by ", " and the street number, for example
 * a street with number "12" gives "<street>, 12".
 */
package br.com.miretec.database.entity.address

import text.normalize

fun EmbeddedAddress.printAddressAndNumber(): String {
    return StringBuilder().apply {
        val street = location.street
        append(street?.normalize() ?: "")
        // The number is added only after a non-empty street, so a missing street yields an empty
        // string rather than a bare number.
        if (!street.isNullOrEmpty()) {
            if (!streetNumber.isNullOrEmpty()) {
                append(", ")
                append(streetNumber)
            }
        }
    }.toString()
}
