/*
 * Defines the address_types_whitelist TypedConfig entry with constant identifying strings and a
 * default value created through the value type's no-argument constructor.
 */
package addressconfig

import app.config13.TypedConfig
import br.com.miretec.address.config.alvivia.AddressTypesWhitelistValue

class AddressTypesWhitelistConfig : TypedConfig<AddressTypesWhitelistValue> {

    override val key: String = "address_types_whitelist"
    override val defaultConditionId: String = "1f21e03f-336d-4110-a532-cf9e79476aa6"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2019-12-20T20:46:45.718Z"
    override val defaultValue: AddressTypesWhitelistValue = AddressTypesWhitelistValue()
}
