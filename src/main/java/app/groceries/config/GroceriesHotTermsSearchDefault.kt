/*
 * Declares the fallback for the "groceries_hot_terms_search" config: its key, the fallback
 * condition's id and name, an update timestamp and a default value. The default value is made with
 * its no-argument constructor once for each instance of this class, while the other properties are
 * fixed strings returned by getters.
 */
package app.groceries.config

import app.config13.ValueConfig
import br.com.miretec.groceriessearch.configuration.alvivia.GroceriesHotTermsSearchValue

internal class GroceriesHotTermsSearchDefault : ValueConfig<GroceriesHotTermsSearchValue> {

    override val key: String
        get() = "groceries_hot_terms_search"

    override val defaultConditionId: String
        get() = "74b5b0ce-3920-41a3-a970-4da2df1d27f1"

    override val defaultConditionName: String
        get() = "FALLBACK"

    override val updatedAt: String
        get() = "2021-09-02T12:36:41.232Z"

    override val defaultValue: GroceriesHotTermsSearchValue = GroceriesHotTermsSearchValue()
}
