/*
 * ValueConfig descriptor for search_cardstack_homescreen, giving the lookup key, a fixed FALLBACK
 * condition id and name, a timestamp string and a no-argument SearchCardstackHomescreenValue
 * default.
 */
package app.searchconfig

import app.config13.ValueConfig
import br.com.miretec.search.impl.configuration.configs.alvivia.SearchCardstackHomescreenValue

class SearchCardstackHomescreenConfig : ValueConfig<SearchCardstackHomescreenValue> {
    override val key = "search_cardstack_homescreen"
    override val defaultConditionId = "c3053a22-6030-42d0-b18b-0dc71ec3dd9c"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2021-02-26T18:41:01.438Z"
    override val defaultValue = SearchCardstackHomescreenValue()
}
