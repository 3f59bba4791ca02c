/*
 * Declares two ways to render an Address2 as text: short and full.
 */
package app.address.format

import app.address.Address2

interface AddressFormatter {
    fun formatAddressShort(address: Address2) : String
    fun formatAddressFull(address: Address2) : String
}
