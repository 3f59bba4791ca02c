/*
 * Declares the fallback for the "search_autocomplete_internal" config: its key, the fallback
 * condition's id and name, an update timestamp and a default value. The default value is built
 * with its no-argument constructor once for each instance, and the other properties are fixed
 * strings returned by getters.
 */
package app.groceries.config

import app.config13.ValueConfig
import br.com.miretec.groceriessearch.configuration.alvivia.SearchAutocompleteInternalValue

internal class SearchAutocompleteInternalDefault : ValueConfig<SearchAutocompleteInternalValue> {

    override val key: String
        get() = "search_autocomplete_internal"

    override val defaultConditionId: String
        get() = "c8c092a9-860b-43e0-a8cd-b03bdabc32e8"

    override val defaultConditionName: String
        get() = "FALLBACK"

    override val updatedAt: String
        get() = "2021-07-15T17:40:18.264Z"

    override val defaultValue: SearchAutocompleteInternalValue = SearchAutocompleteInternalValue()
}
