/*
 * Provides the mp_simplified_best_address TypedConfig entry, where every member is a constant
 * string except the default value, which is built from its no-argument constructor.
 */
package addressconfig

import app.config13.TypedConfig
import br.com.miretec.address.config.alvivia.MpSimplifiedBestAddressValue

class MpSimplifiedBestAddressConfig : TypedConfig<MpSimplifiedBestAddressValue> {

    override val key: String = "mp_simplified_best_address"
    override val defaultConditionId: String = "bfe158ad-5d6c-4c7d-899f-391e22e81ce7"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2020-10-26T18:40:03.872Z"
    override val defaultValue: MpSimplifiedBestAddressValue = MpSimplifiedBestAddressValue()
}
