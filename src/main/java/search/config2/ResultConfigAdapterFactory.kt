/*
 * Builds a Moshi adapter factory that picks the concrete SearchResultConfiguration subtype from a
 * JSON label stored under "display_type".
 */
package search.config2

import json.PolymorphicAdapterFactory
import br.com.miretec.search.impl.configuration.configs.SinglePageResultConfiguration
import br.com.miretec.search.impl.configuration.configs.TabsResultConfiguration
import com.squareup.moshi.JsonAdapter

object ResultConfigAdapterFactory {
    private const val RESULT_DISPLAY_TYPE_KEY = "display_type"

    fun createAdapterFactory(): JsonAdapter.Factory {
        // Each label is the name of a ResultDisplayType constant, "TABS" or "SINGLE_PAGE", so
        // renaming a constant changes the label the JSON must carry.
        return PolymorphicAdapterFactory.of(SearchResultConfiguration::class.java,
            RESULT_DISPLAY_TYPE_KEY
        ).withSubtype(TabsResultConfiguration::class.java, ResultDisplayType.TABS.name)
            .withSubtype(SinglePageResultConfiguration::class.java, ResultDisplayType.SINGLE_PAGE.name)
    }
}
