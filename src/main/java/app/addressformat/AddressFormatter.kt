/*
 * Builds two text forms of a WaitingAddress: a multi-line form opening with the establishment, and
 * a form that splits the street name into comma-joined parts and adds the reference. Both forms go
 * through the same private helpers, which return an empty string for a null or blank value, so an
 * optional part disappears together with its leading comma. City and state always close the text,
 * after " - " in the first form and ". " in the second. formatAddressPair returns both forms at
 * once.
 */
package app.addressformat

import app.ui.splitToList
import br.com.miretec.order.delivery.commons.domain.model.WaitingAddress

fun formatAddress(address: WaitingAddress): String {
    val builder = StringBuilder()

    address.establishment?.let {
        if (!it.isBlank()) {
            builder.append("$it\n")
        }
    }

    // The street name, number and complement share one line, which the newline then closes.
    builder.append(address.streetName)
    builder.append(formatStreetNumber(address.streetNumber))
    builder.append(formatComplement(address.complement))
    builder.append('\n')

    address.neighborhood?.let {
        if (!it.isBlank()) {
            builder.append(address.neighborhood)
        }
    }

    // With streetName "Rua A", streetNumber "10", a blank complement, neighborhood "Centro", city
    // "X" and state "Y", the result is "Rua A, 10\nCentro - X, Y".
    return builder
        .append(formatCityState(address.city, address.state))
        .toString()
}

fun formatAddressLines(address: WaitingAddress): String {
    val builder = StringBuilder()

    // The parts of the street name are joined with a comma
    address.streetName
        ?.splitToList(STREET_SPLIT_SEPARATOR)
        ?.forEachIndexed { index, street ->
            val content = when (index) {
                // Every part after the first is preceded by ", "; with streetName "Av X - Centro" the output is "Av
                // X, Centro", since the " - " separator itself is dropped.
                0 -> street
                else -> ", $street"
            }
            builder.append(content)
        }

    // Unlike formatAddress, the establishment comes after the street parts on the same line, not
    // on a line of its own.
    address.establishment?.let {
        if (!it.isBlank()) {
            builder.append(", $it")
        }
    }

    builder.append(formatStreetNumber(address.streetNumber))
    builder.append(formatComplement(address.complement))
    builder.append(formatReference(address.reference))

    // The neighborhood opens a new line, and the ". city, state" suffix follows it on that line.
    address.neighborhood?.let {
        if (!it.isBlank()) {
            builder.append("\n$it")
        }
    }

    return builder
        .append(formatCityStateSuffix(address.city, address.state))
        .toString()
}

/**
 * The first value is the establishment-first form and the second is the street-split form.
 */
fun formatAddressPair(address: WaitingAddress): Pair<String, String> =
    formatAddress(address) to formatAddressLines(address)

private fun formatCityState(city: String?, state: String?) = " - $city, $state"
private fun formatCityStateSuffix(city: String?, state: String?) = ". $city, $state"
private fun formatComplement(complement: String?) = if (complement.isNullOrBlank()) "" else ", $complement"
private fun formatReference(reference: String?) = if (reference.isNullOrBlank()) "" else ", $reference"
/**
 * A number of "0" counts as missing, so "Rua A" with number "0" gets no ", 0".
 */
private fun formatStreetNumber(streetNumber: String?) = if (streetNumber.isNullOrBlank() || streetNumber == "0") "" else ", $streetNumber"

private const val STREET_SPLIT_SEPARATOR = " - "
