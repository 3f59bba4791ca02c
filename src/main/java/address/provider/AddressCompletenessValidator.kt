package address.provider

import app.address.Address2

/**
 * Check if an address has enough info to be considered a valid address
 */
class AddressCompletenessValidator: AddressValidator {

    /**
     * Validate if an address is complete
     * An address is consider Complete if:
     * - exists a latitude value
     * - exists a longitude value
     *
     * @param address [Address2] the address to be checked
     * @return true if the address is considered valid
     */
    override fun isValid(address: Address2): Boolean {
        // Only coordinates are checked; an address with empty street fields still counts as valid.
        return address.latitude != null && address.longitude != null
    }
}
