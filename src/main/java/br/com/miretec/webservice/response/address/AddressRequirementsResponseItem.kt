/*
 * Pairs an address field id with whether that field is required.
 */
package br.com.miretec.webservice.response.address

data class AddressRequirementsResponseItem(
    val id: String,
    val required: Boolean
) {
    /**
     * Known id values; an item whose id equals one of these marks that address field as required
     * or optional.
     */
    companion object {
        const val ADDRESS_COMPLEMENT = "address_complement"
        const val ADDRESS_REFERENCE = "address_reference"
        const val ADDRESS_REFERENCE_BLOCK = "address_reference_block"
        const val ADDRESS_REFERENCE_PERIMETER = "address_reference_perimeter"
        const val ADDRESS_REFERENCE_STREET_SIDE = "address_reference_street_side"
        const val STREET_NUMBER = "street_number"
    }
}
