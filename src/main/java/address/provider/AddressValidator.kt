package address.provider

import app.address.Address2

/**
 * Defines a contract to address validation
 */
interface AddressValidator {
    /**
     * Check if an address has enough info to be considered a valid address
     * @param address [Address2] the address to be checked
     * @return true if the address is considered valid
     */
    fun isValid(address: Address2): Boolean
}
