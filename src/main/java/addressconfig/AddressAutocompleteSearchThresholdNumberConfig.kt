/*
 * Ties the key address_autocomplete_search_threshold_number to a TypedConfig entry; every other
 * member is a constant, so each instance reports the same condition and timestamp strings.
 */
package addressconfig

import app.config13.TypedConfig
import br.com.miretec.address.config.alvivia.AddressAutocompleteSearchThresholdNumberValue

class AddressAutocompleteSearchThresholdNumberConfig :
    TypedConfig<AddressAutocompleteSearchThresholdNumberValue> {

    override val key: String = "address_autocomplete_search_threshold_number"
    override val defaultConditionId: String = "3d4d2034-c10c-43b2-8740-30e3d0aff64f"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2019-12-09T19:05:36.192Z"
    /**
     * Each instance builds its own default through the no-argument constructor.
     */
    override val defaultValue: AddressAutocompleteSearchThresholdNumberValue =
        AddressAutocompleteSearchThresholdNumberValue()
}
