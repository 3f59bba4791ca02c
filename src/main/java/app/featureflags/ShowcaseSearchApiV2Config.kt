/*
 * Declares the typed config entry under the key showcase_search_api_v2, with a FALLBACK default
 * condition and a newly built ShowcaseSearchApiV2Value as its default.
 */
package app.featureflags

import app.config13.TypedConfig
import br.com.miretec.merchant.menu.search.configuration.alvivia.ShowcaseSearchApiV2Value

class ShowcaseSearchApiV2Config : TypedConfig<ShowcaseSearchApiV2Value> {
    override val key = "showcase_search_api_v2"

    override val defaultConditionId = "40842402-4731-4436-885a-377d21de4dec"

    override val defaultConditionName = "FALLBACK"

    override val updatedAt = "2022-06-28T15:00:16.622Z"

    override val defaultValue = ShowcaseSearchApiV2Value()
}
