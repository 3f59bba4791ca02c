package br.com.miretec.order.delivery.commons.domain.model

/**
 * An address with optional street details, coordinates, reference, complement and establishment.
 * City, state and country are required.
 */
data class WaitingAddress(
    val streetName: String?,
    val streetNumber: String?,
    val neighborhood: String?,
    val city: String,
    val state: String,
    val country: String,
    val coordinates: Coordinates?,
    val reference: String?,
    val complement: String?,
    val establishment: String?
) {
    /**
     * The address format is StreetName, StreetNumber
     */
    val printableAddress: String
        get() {
            val addressString = StringBuilder()
            var hasStreetName = false
            streetName?.let {
                addressString.append(streetName)
                hasStreetName = true
            }
            // A null or empty number adds nothing, so the result may be just the street name or an
            // empty string.
            if (streetNumber != null && streetNumber.isNotEmpty()) {
                // An empty streetName still sets hasStreetName, so "" with number "12" yields ",
                // 12".
                if (hasStreetName) {
                    addressString.append(", ")
                }
                addressString.append(streetNumber)
            }

            // Example: "Main St" and "12" give "Main St, 12".
            return addressString.toString()
        }
}
