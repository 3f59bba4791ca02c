/*
 * Describes one address form field by key, display label and whether it is required, each
 * nullable.
 */
package br.com.miretec.webservice.response.address

data class AddressFieldsRulesResponse(
    val key: String?,
    val localizedLabel: String?,
    val required: Boolean?
) {
    /**
     * Five of these keys match AddressGeocodeResponse property names; reference and complement
     * have no counterpart there.
     */
    companion object {
        const val STREET_NAME = "streetName"
        const val STREET_NUMBER = "streetNumber"
        const val NEIGHBORHOOD = "neighborhood"
        const val CITY = "city"
        const val STATE = "state"
        const val REFERENCE = "reference"
        const val COMPLEMENT = "complement"
    }
}
