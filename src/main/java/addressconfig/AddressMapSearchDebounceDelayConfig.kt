/*
 * Declares the address_map_search_debounce_delay config as a TypedConfig, built like the
 * autocomplete debounce entry but under its own key and condition id.
 */
package addressconfig

import app.config13.TypedConfig
import br.com.miretec.address.config.alvivia.AddressMapSearchDebounceDelayValue

class AddressMapSearchDebounceDelayConfig : TypedConfig<AddressMapSearchDebounceDelayValue> {

    override val key: String = "address_map_search_debounce_delay"
    override val defaultConditionId: String = "919c0ff7-19fb-4b18-b3c9-be48dfc9a2d1"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2019-12-18T21:05:30.324Z"
    /**
     * The default comes from the value type's no-argument constructor.
     */
    override val defaultValue: AddressMapSearchDebounceDelayValue = AddressMapSearchDebounceDelayValue()
}
