/*
 * Declares the new_address_expanded_screen TypedConfig entry; like its sibling configs, it holds
 * only constant strings and a default instance of the matching value type.
 */
package addressconfig

import app.config13.TypedConfig
import br.com.miretec.address.config.alvivia.NewAddressExpandedScreenValue

class NewAddressExpandedScreenConfig : TypedConfig<NewAddressExpandedScreenValue> {

    override val key: String = "new_address_expanded_screen"
    override val defaultConditionId: String = "ca40a372-4890-4cb9-a1af-d529b203e186"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2022-05-31T13:52:23.634Z"
    override val defaultValue: NewAddressExpandedScreenValue = NewAddressExpandedScreenValue()
}
