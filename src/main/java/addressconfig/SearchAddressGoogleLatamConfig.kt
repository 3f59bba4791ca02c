/*
 * Declares search_address_google_latam as a ValueConfig rather than a TypedConfig, the only entry
 * here using that interface, while overriding the same set of members.
 */
package addressconfig

import app.config13.ValueConfig
import br.com.miretec.address.config.alvivia.SearchAddressGoogleLatamValue

class SearchAddressGoogleLatamConfig : ValueConfig<SearchAddressGoogleLatamValue> {

    override val key: String = "search_address_google_latam"
    override val defaultConditionId: String = "45e32165-0839-4c8a-b9ca-4abd3c24aca9"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2021-03-16T20:47:06.220Z"
    override val defaultValue: SearchAddressGoogleLatamValue = SearchAddressGoogleLatamValue()
}
