/*
 * Sets out what an address form needs: checking an entered address against field rules, which
 * returns the fields that failed, and suspending geocode and reverse-geocode calls. Each of those
 * calls returns a Result2 that pairs an AddressEntity with an AddressSaveResult.
 */
package app.address2

import app.result2.Result2
import br.com.miretec.core.address.data.AddressFieldsRules
import br.com.miretec.core.address.data.AddressResultQuality
import br.com.miretec.database.entity.address.AddressEntity

interface AddressFormManager {

    fun validateAddress(addressFromInput: AddressEntity, addressFieldsRules: AddressFieldsRules): AddressInputValidationResult

    suspend fun geocodeAddress(address: AddressEntity): Result2<AddressEntity, AddressSaveResult>

    suspend fun reverseGeocodeAddress(address: AddressEntity): Result2<AddressEntity, AddressSaveResult>

    fun getDefaultInputConfigs(): List<AddressInputConfig>

    /**
     * Picks the field input settings for one address, using both its field rules and its result
     * quality.
     */
    fun getInputConfigsFor(
        address: AddressEntity,
        addressFieldsRules: AddressFieldsRules,
        addressResultQuality: AddressResultQuality
    ): List<AddressInputConfig>

    fun clearAddressCache()
}
