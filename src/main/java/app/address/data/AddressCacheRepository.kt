/*
 * Serves the cached address entities for an email only while remote config enables the cache and
 * the entries are young enough, and keeps the current geocode provider in memory. getAddresses
 * reads through getLocalAddresses, which yields nothing when the config flag is off, and keeps the
 * list only if hasFreshAddresses accepts it. Otherwise it returns an empty list. The provider is a
 * plain mutable field set and read through the data source interface.
 */
package app.address.data

import app.addressconfig.AddressConfigService
import app.database.dao.AddressDao
import br.com.miretec.database.entity.address.AddressEntity
import java.util.Date
import java.util.concurrent.TimeUnit

class AddressCacheRepository(
    private val addressDao: AddressDao,
    private val addressRemoteConfigService: AddressConfigService
) : AddressLocalDataSource {

    private var provider: GeocodeProvider? = null

    /**
     * Uses the first cached address to decide whether the cached addresses are still fresh.
     */
    private fun hasFreshAddresses(addressList: List<AddressEntity>): Boolean {
        val addressEntity = addressList.firstOrNull()
        val updatedAt = addressEntity?.updatedAt
        updatedAt?.let {
            // Age is measured against the current time and truncated to whole seconds. For
            // example, an entry updated 90 500 ms ago is 90 seconds old and is accepted when the
            // configured timeout is 90 or more.
            val ageInSeconds = TimeUnit.MILLISECONDS.toSeconds(Date().time - it.time)
            return ageInSeconds <= addressRemoteConfigService.foundationAddressCacheConfig.timeout
        }
        // An empty list, or a first entry with no updatedAt, counts as stale.
        return false
    }

    override fun getAddresses(email: String): List<AddressEntity> =
        getLocalAddresses(email)
            .takeIf { hasFreshAddresses(it) }
            ?: emptyList()

    fun getLocalAddresses(email: String): List<AddressEntity> =
        if (addressRemoteConfigService.foundationAddressCacheConfig.enabled) {
            addressDao.findByEmail(email)
        } else {
            emptyList()
        }

    override fun getProvider(): GeocodeProvider? = provider

    override fun setProvider(provider: GeocodeProvider) {
        this.provider = provider
    }
}
