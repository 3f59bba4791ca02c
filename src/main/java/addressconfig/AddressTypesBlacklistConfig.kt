/*
 * Defines the address_types_blacklist TypedConfig entry; its default value is constructed without
 * arguments, which leaves the default contents to the value class.
 */
package addressconfig

import app.config13.TypedConfig
import br.com.miretec.address.config.alvivia.AddressTypesBlacklistValue

class AddressTypesBlacklistConfig : TypedConfig<AddressTypesBlacklistValue> {

    override val key: String = "address_types_blacklist"
    override val defaultConditionId: String = "c301ff3e-44cc-48a2-b7b8-10c7a18e2826"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2019-12-20T20:07:03.576Z"
    override val defaultValue: AddressTypesBlacklistValue = AddressTypesBlacklistValue()
}
