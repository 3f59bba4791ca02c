/*
 * Turns an Address2 into display text in two forms. The full form takes the first non-null of
 * establishment, street line, city-and-state line, then a fixed fallback text. The short form is
 * the normalized street plus its number. Street and city are normalized only when locationId is
 * neither null nor 0, except in the short form, which always normalizes the street.
 */
package app.navigation4

import app.address.Address2
import app.address.format.AddressFormatter as AddressFormatting
import text.normalize

class AddressFormatter : AddressFormatting {
    /**
     * Joins city and uppercased state with " - " only when both are non-blank, so "Recife" and
     * "pe" give "Recife - PE" while a blank city gives just "PE"; returns null when both are
     * blank.
     */
    private fun formatNameLine(address: Address2): String? {
        val sb = StringBuilder()
        if (!address.city.isBlank()) {
            sb.append(formatNameWithNumber(address))
        }
        if (!address.state.isBlank()) {
            if (!address.city.isBlank()) {
                sb.append(" - ")
            }
            sb.append(address.state.uppercase())
        }
        val result: String = sb.toString()
        return if (result.isBlank()) null else result
    }

    /**
     * A blank street returns null so the full form falls through to the city line; otherwise "Rua
     * A" and "10" give "Rua A, 10".
     */
    private fun formatStreetLine(address: Address2): String? {
        if (address.street.isBlank()) {
            return null
        }
        val addressLine = StringBuilder()
        addressLine.append(formatStreetWithNumber(address))
        if (!address.streetNumber.isNullOrBlank()) {
            addressLine.append(", ")
            addressLine.append(address.streetNumber)
        }
        return addressLine.toString()
    }

    override fun formatAddressShort(address: Address2): String {
        val addressLine = StringBuilder();
        addressLine.append(formatStreetName(address));
        if (address != null) {
            if (address.street.length > 0) {
                if (address.streetNumber != null && address.streetNumber!!.isNotEmpty()) {
                    addressLine.append(", ");
                    addressLine.append(address.streetNumber);

                }
            }
        }
        return addressLine.toString();
    }

    private fun formatStreetName(address: Address2?): String? {
        return if (address != null) {
            if (address.street != null) {
                address.street!!.normalize()
            } else null
        } else null
    }

    private fun formatNameWithNumber(address: Address2): String? {
        return if (address.locationId != null && address.locationId != 0L) {
            address.city.normalize()
        } else {
            address.city
        }
    }

    private fun formatStreetWithNumber(address: Address2): String? {
        return if (address.locationId != null && address.locationId != 0L) {
            address.street?.normalize()
        } else address.street
    }

    /**
     * An establishment is used as soon as it is non-null, even if it is empty.
     */
    override fun formatAddressFull(address: Address2): String {
        return address.establishment
            ?: formatStreetLine(address)
            ?: formatNameLine(address)
            ?: "Localização não encontrada"
    }
}
