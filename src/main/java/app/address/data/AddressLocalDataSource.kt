/*
 * Contract for the local address store: a settable geocode provider plus address lookup by email.
 */
package app.address.data

import br.com.miretec.database.entity.address.AddressEntity

interface AddressLocalDataSource {

    fun getProvider(): GeocodeProvider?

    fun setProvider(provider: GeocodeProvider)

    fun getAddresses(email: String): List<AddressEntity>
}
