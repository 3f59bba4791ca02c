/*
 * Binds the key address_autocomplete_debounce_delay to a TypedConfig entry whose members are
 * constant strings plus a default value.
 */
package addressconfig

import app.config13.TypedConfig
import br.com.miretec.address.config.alvivia.AddressAutocompleteDebounceDelayValue

class AddressAutocompleteDebounceDelayConfig : TypedConfig<AddressAutocompleteDebounceDelayValue> {

    override val key: String = "address_autocomplete_debounce_delay"
    override val defaultConditionId: String = "b7b453dc-ffce-418d-96c5-9f094d92dc35"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2019-12-18T20:57:35.674Z"
    /**
     * Built by the no-argument constructor, so the value type's own defaults decide the fallback.
     */
    override val defaultValue: AddressAutocompleteDebounceDelayValue = AddressAutocompleteDebounceDelayValue()
}
