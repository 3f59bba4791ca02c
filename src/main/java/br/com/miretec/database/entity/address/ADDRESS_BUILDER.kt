package br.com.miretec.database.entity.address

import br.com.miretec.core.address.data.printAddressAndNumber
import br.com.miretec.core.address.data.printDistrictCityAndState

/**
 * One line of text for an address, per country; buildAddress picks the entry.
 * BRAZIL: "Street, number - District, City - ST" (either half alone without the dash).
 */
enum class ADDRESS_BUILDER(val country: String, val builder: (AddressEntity) -> String) {
    BRAZIL("BR", { address ->
        listOf(address.printAddressAndNumber(), address.printDistrictCityAndState())
            .filter { it.isNotEmpty() }
            .joinToString(" - ")
    })
}
