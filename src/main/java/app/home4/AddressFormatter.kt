/*
 * Picks one display label for an address. It tries, in order, the establishment name, the street
 * line, the city and state line, and finally a localized unknown-location string.
 */
package app.home4

import app.address.Address
import android.content.Context
import multicategory.R
import text.capitalizeWords
import java.util.Locale

class AddressFormatter(
	private val context: Context
) {
	fun format(address: Address) = address.establishment
			?: formatSecondaryLine(address)
			?: formatPrimaryLine(address)
			?: unknownLocation()

	/**
	 * Reached only when the street is blank. City "Campinas" with state "sp" gives "Campinas -
	 * SP", and a blank city gives "SP". If both are blank the empty result becomes null, so format
	 * falls through.
	 */
	private fun formatPrimaryLine(address: Address): String? = buildString {
		if (!address.city.isBlank()) append(formatStreet(address))
		if (!address.state.isBlank()) {
			when (address.city.isBlank()) {
				true -> append(address.state.uppercase(Locale.getDefault()))
				false -> append(" - ${address.state.uppercase(Locale.getDefault())}")
			}
		}
	}.ifBlank { null }

	/**
	 * Returns null for a blank street; otherwise it returns the street, adding ", 12" only when
	 * the number is present.
	 */
	private fun formatSecondaryLine(address: Address): String? = with(address) {
		if (street.isBlank()) {
			null
		} else {
			buildString {
				append(formatComplement(address))
				if (!streetNumber.isNullOrBlank()) {
					append(", $streetNumber")
				}
			}
		}
	}

	// Title case only applies when the address has a non-zero location id
	private fun formatStreet(address: Address) = when (address.locationId == null || address.locationId == 0L) {
		true -> address.city
		false -> address.city.capitalizeWords()
	}

	private fun formatComplement(address: Address) = when (address.locationId == null || address.locationId == 0L) {
		true -> address.street
		false -> address.street.capitalizeWords()
	}

	private fun unknownLocation() = context.getString(R.string.home_unknown_location)
}
